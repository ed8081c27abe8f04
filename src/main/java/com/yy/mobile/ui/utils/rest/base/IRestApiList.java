package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

/**
 * A group of REST apis registered together.
 */
public interface IRestApiList {
    List<IRestApiEx> getList();
}
