package market;

/**
 * The market (store) settings of the product build, served through the service locator: the key
 * sent with config-centre requests and whether auto login is allowed.
 */
public interface MarketKeyProvider {
    String publessMarketKey();

    boolean isAllowAutoLogin();
}
