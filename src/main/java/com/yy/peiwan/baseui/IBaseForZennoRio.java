package com.yy.peiwan.baseui;

/**
 * Marks the base screens that can tell whether they host a cloud-game page.
 */
public interface IBaseForZennoRio {
}
