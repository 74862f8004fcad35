/*
 * Lists the classes that receive field injection from the Dagger component, which extends this
 * interface. An activity, fragment or service calls the inject overload for its own type to have
 * its injected fields filled from the component's bindings.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.network.firebase.AppFirebaseMessagingService;
import com.callebex.terredct.ui.drawer.DrawerFrag;
import com.callebex.terredct.ui.login.LoginAct;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.main.home.HomeFrag;
import com.callebex.terredct.ui.message.list.MessagesFrag;
import com.callebex.terredct.ui.notif.all.NotifsFrag;
import com.callebex.terredct.ui.order.add.OrderFrag;
import com.callebex.terredct.ui.order.all.OrdersFrag;
import com.callebex.terredct.ui.order.ticket.TicketFrag;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.signUp.SignUpAct;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.talk.list.TalkFrag;
import com.callebex.terredct.ui.user.profil.ProfilFrag;
import com.callebex.terredct.ui.visa.all.VisasFrag;
import com.callebex.terredct.ui.visa.view.VisaFrag;

public interface AppInjector {
    // ici declares tout les classe qui ont des constructor vides

    void inject(SplashAct splashAct);
    /**
     * Overloads are picked by the static parameter type, and Dagger fills only the fields of that
     * declared class, so each new screen that needs injection needs its own method here.
     */
    void inject(SignUpAct signUpAct);
    void inject(LoginAct loginAct);
    void inject(MainAct mainAct);

    void inject(HomeFrag homeFrag);
    void inject(ProfilFrag profileFrag);
    void inject(DrawerFrag drawerFrag);
    void inject(OrdersFrag ordersFrag);
    void inject(OrderFrag orderFrag);
    void inject(MessagesFrag messagesFrag);
    void inject(NotifsFrag notifsFrag);
    void inject(TalkFrag talkFrag);
    void inject(TicketFrag ticketFrag);

    void inject(ProductsFrag productsFrag);
    void inject(ProductFrag productFrag);
    void inject(VisasFrag visaFrag);
    void inject(VisaFrag visaFrag);

    /**
     * The messaging service is injected through the same component as the screens, so it receives
     * the same bindings.
     */
    void inject(AppFirebaseMessagingService appFirebaseMessagingService);
}
