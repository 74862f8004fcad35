package com.callebex.terredct.di;

import android.content.Context;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

//Module renferme class et provide comme une volure special (Provides)
@Module //Renferme des objets specials, Composent class preference global class
public class AppModule {

    public AppModule(Context context) {
    }

    /**
     * Not scoped, so every injection gets a new PreferencesManager.
     */
    @Provides
    PreferencesManager providePreferences(){
        return new PreferencesManager();
    }

    /**
     * Never yields null. It falls back to an empty User when none is stored, since the generated
     * factory rejects null.
     */
    @Provides
    User provideUser(PreferencesManager pref){
        User user = pref.getUser();
        if (user == null){
            user = new User();
        }
        return user;
    }

    /**
     * Whatever getSession returns is passed on, null included. This factory has no null check.
     */
    @Provides
    Session provideSession(PreferencesManager pref){
        return pref.getSession();
    }

    /**
     * Scoped, so one Gson is shared per component.
     */
    @Provides
    @Singleton //composent class singleton
    Gson provideGson() {
        return new Gson();
    }
}
