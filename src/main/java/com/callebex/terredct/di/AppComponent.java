package com.callebex.terredct.di;

import dagger.Component;

import javax.inject.Singleton;

//interface communication entre class, applique des methodes sur des voluures special (Provides)
// ca permet a dinect des variables au classe qui ont des constructor vides

@Singleton // composent et/ou service unique class (singleton) ou service partage
@Component(modules = {AppModule.class, ApiModule.class, DataModule.class})
public interface AppComponent extends AppInjector {
}
