// Stand-in for the booster traffic SDK (outside code): the kinds of event it reports.
package com.yy.booster.httz.interfaces;

public enum ReportEvent {
    http, yyp
}
