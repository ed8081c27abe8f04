package app.jsbridge;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.common.javascript.apiModule.IApiModule;

import java.util.Map;

/**
 * title：js插件
 */
@ImplementationInfo(pluginName = "main", implClassName = "JsMethodPluginCoreImpl")
public interface JsMethodPluginCore {

    /**
     * 添加data相关js方法
     */
    void addDataMethods(Map<String, IApiModule.IApiMethod> dataMethods);

    /**
     * 添加ui相关js方法
     */
    void addUIMethods(Map<String, IApiModule.IApiMethod> uiMethods);

    /**
     * 添加自定义js方法
     */
    void addExtraModuleMethods(String moduleName, Map<String, IApiModule.IApiMethod> methods);

    /**
     * 获取data相关js方法
     */
    Map<String, IApiModule.IApiMethod> getDataMethods();

    /**
     * 获取ui相关js方法
     */
    Map<String, IApiModule.IApiMethod> getUIMethods();

    /**
     * 获取自定义js方法
     */
    Map<String, IApiModule.IApiMethod> getExtraMethods(String moduleName);
}
