// Stand-in for the protocol SDK (outside code): a Handler that passes each message's event to the
// method of its class marked @MessageHandler with the message's number.
package com.bratevik.api.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

public abstract class YYHandler extends Handler {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface MessageHandler {
        int message();
    }

    public YYHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        for (Class<?> c = getClass(); c != null && c != YYHandler.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                MessageHandler h = m.getAnnotation(MessageHandler.class);
                if (h != null && h.message() == msg.what && m.getParameterTypes().length == 1
                        && (msg.obj == null || m.getParameterTypes()[0].isInstance(msg.obj))) {
                    try {
                        m.setAccessible(true);
                        m.invoke(this, msg.obj);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
