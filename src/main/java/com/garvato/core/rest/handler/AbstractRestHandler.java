/*
 * Base for URI handlers that take REST api definitions and keep one runnable per integer id, which
 * subclasses register and later look up when a URI matches.
 */
package com.garvato.core.rest.handler;

import com.yy.mobile.ui.utils.rest.base.IParamRunnable;
import com.yy.mobile.ui.utils.rest.base.IRestApiEx;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRestHandler implements UriHandler {
    /**
     * A second registration under the same id replaces the first one.
     */
    protected Map<Integer, IParamRunnable> paramRunnables = new HashMap();

    public abstract void handleRestApi(IRestApiEx iRestApiEx);

    public abstract void handleRestApiExList(List<IRestApiEx> list);

    public abstract void handleRestApiList(IRestApiList iRestApiList);

    protected void registerRunnable(int id, IParamRunnable runnable) {
        if (runnable != null) {
            this.paramRunnables.put(Integer.valueOf(id), runnable);
        }
    }
}
