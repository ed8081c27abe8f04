package com.yy.mobile.ui.utils.rest.base;

/**
 * Parameters handed to the runnable of a matched REST uri.
 */
public interface IRestParam {
}
