package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * The data a component is loaded with.
 */
public class ComponentData {
}
