package hosts;

import com.garvato.core.EnvUriSetting;

/** The host of one server for each environment; getHost answers the one of the environment set now. */
public abstract class BaseHostProvider {
    public abstract String getProductHost();

    public abstract String getPreHost();

    public abstract String getDevelopHost();

    public String getHost() {
        switch (EnvUriSetting.getUriSetting()) {
            case Dev:
                return getDevelopHost();
            case Test:
                return getPreHost();
            default:
                return getProductHost();
        }
    }
}
