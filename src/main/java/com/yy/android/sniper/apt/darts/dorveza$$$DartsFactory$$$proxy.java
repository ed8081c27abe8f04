/*
 * Fills a HashMap in the constructor and returns it from getDartsMap; the BdBigCustomerImpl is
 * reached through a public static getter, while the AccountChangeHolder has no getter and is
 * reached only through its map entry.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers BdBigCustomerImpl under BigCustomerService, and the login core's AccountChangeHolder.
 */
public final class dorveza$$$DartsFactory$$$proxy implements com.yy.android.sniper.api.darts.DartsFactory  {

    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public dorveza$$$DartsFactory$$$proxy() {
        init();
    }

    public static com.garvato.core.bdbigcustomer.BdBigCustomerImpl getBdBigCustomerImplInstance() {
        return com.yy.android.sniper.apt.darts.dorveza$$$DartsFactory$$$proxy.BdBigCustomerImplDartsInnerInstance.instance;
    }

    private static class BdBigCustomerImplDartsInnerInstance {
        private static final com.garvato.core.bdbigcustomer.BdBigCustomerImpl instance = new com.garvato.core.bdbigcustomer.BdBigCustomerImpl();
    }

    /**
     * Built on the first call of the lambda in init; no other member reads it.
     */
    private static class AccountChangeHolderDartsInnerInstance {
        private static final accountchange.AccountChangeHolder instance = new accountchange.AccountChangeHolder();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        Darts<com.garvato.core.bdbigcustomer.BdBigCustomerImpl> darts_to_com_garvato_core_bdbigcustomer_BdBigCustomerImpl = 
                new Darts<com.garvato.core.bdbigcustomer.BdBigCustomerImpl>(true, new Darts.InnerClass<com.garvato.core.bdbigcustomer.BdBigCustomerImpl>() { 
                    @Override
                    public com.garvato.core.bdbigcustomer.BdBigCustomerImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.dorveza$$$DartsFactory$$$proxy.getBdBigCustomerImplInstance();
                    }
                });
        mDartsMap.put(com.garvato.core.bdbigcustomer.BigCustomerService.class,darts_to_com_garvato_core_bdbigcustomer_BdBigCustomerImpl);
        // Keyed by the implementation class itself rather than an interface; the lambda takes the
        // place of an anonymous InnerClass, which compiles only because InnerClass has a single
        // abstract method.
        mDartsMap.put(accountchange.AccountChangeHolder.class, new Darts<accountchange.AccountChangeHolder>(true,
                () -> AccountChangeHolderDartsInnerInstance.instance));
    }

    @Override
    public String getDartsFactoryName(){
        return "dorveza$$$DartsFactory$$$proxy";
    }

    /**
     * Returns the map field itself, so a caller's changes to it persist on this instance.
     */
    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
