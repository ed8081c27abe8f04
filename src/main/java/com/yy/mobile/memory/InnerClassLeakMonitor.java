package com.yy.mobile.memory;

/** The inner-class leak watch, switched on (1) or off by the config centre. */
public class InnerClassLeakMonitor {
    private static final InnerClassLeakMonitor INSTANCE = new InnerClassLeakMonitor();
    private volatile boolean open;

    public static InnerClassLeakMonitor getInstance() {
        return INSTANCE;
    }

    public void setOpen(int open) {
        this.open = open == 1;
    }
}
