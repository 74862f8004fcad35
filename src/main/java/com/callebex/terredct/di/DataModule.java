/*
 * Supplies a Database built from a Context, and eight data-access objects each constructed over a
 * Database passed in by the caller. No method has a scope annotation, so every call creates a new
 * object; the factory classes in this package call these methods.
 */
package com.callebex.terredct.di;

import android.content.Context;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.MediaData;
import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.TicketData;
import com.callebex.terredct.data.VisaData;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    /**
     * Kept for the module's life and read on every provideDatabase call; a null Context is
     * accepted here and passed on to Database unchanged.
     */
    private Context context;

    public DataModule(Context context) {
        this.context = context;
    }

    /**
     * Returns a new Database on each call, so callers that want one shared database must hold on
     * to the result.
     */
    @Provides
    Database provideDatabase(){
        return new Database(context);
    }

    @Provides
    ProductData provideProductData(Database db){
        return new ProductData(db);
    }

    @Provides
    OrderData provideOrderData(Database db){
        return new OrderData(db);
    }

    @Provides
    TicketData provideTicketData(Database db){
        return new TicketData(db);
    }

    @Provides
    VisaData provideVisaData(Database db){
        return new VisaData(db);
    }

    @Provides
    MessageData provideMessageData(Database db){
        return new MessageData(db);
    }

    @Provides
    MediaData provideMediaData(Database db){
        return new MediaData(db);
    }

    @Provides
    LocationData provideLocationData(Database db){
        return new LocationData(db);
    }

    @Provides
    NotifData provideNotifData(Database db){
        return new NotifData(db);
    }

}
