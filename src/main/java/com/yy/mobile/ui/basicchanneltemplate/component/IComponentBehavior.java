package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * A behaviour a component takes part in.
 */
public interface IComponentBehavior {
}
