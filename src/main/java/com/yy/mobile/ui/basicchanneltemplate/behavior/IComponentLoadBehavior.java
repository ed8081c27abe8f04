/*
 * Declares a component behavior callback that receives the ComponentData when a component is
 * loaded.
 */
package com.yy.mobile.ui.basicchanneltemplate.behavior;

import com.yy.mobile.ui.basicchanneltemplate.component.ComponentData;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentBehavior;

public interface IComponentLoadBehavior extends IComponentBehavior {
    void onComponentLoad(ComponentData componentData);
}
