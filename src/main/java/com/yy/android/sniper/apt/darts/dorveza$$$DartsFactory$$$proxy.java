package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers a single implementation, BdBigCustomerImpl, under BigCustomerService. The map holds
 * exactly one entry after construction.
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

    /**
     * The holder class is initialised, and BdBigCustomerImpl constructed, only on the first call
     * to getBdBigCustomerImplInstance. Later calls return the same object.
     */
    private static class BdBigCustomerImplDartsInnerInstance {
        private static final com.garvato.core.bdbigcustomer.BdBigCustomerImpl instance = new com.garvato.core.bdbigcustomer.BdBigCustomerImpl();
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
    }

    @Override
    public String getDartsFactoryName(){
        return "dorveza$$$DartsFactory$$$proxy";
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
