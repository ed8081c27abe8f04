// Stand-in for the UDB sign-in SDK (outside code): its login link. Requests are kept in `sent`
// (there is no auth service here); answer() hands an auth event back the way the service does,
// as message 200002, with the service result code 200 (answered), to the watched handlers.
package com.yy.udbauth.bratevik.outlet;

import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.mobile.AuthWatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IAuthLogin {
    public final List<Object> sent = Collections.synchronizedList(new ArrayList<>());
    private final List<AuthWatcher> watchers = new ArrayList<>();

    public int sendRequest(Object request) {
        sent.add(request);
        return 0;
    }

    public void watch(AuthWatcher watcher) {
        watchers.add(watcher);
    }

    public void answer(AuthEvent.AuthBaseEvent event) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(out)) {
            o.writeObject(event);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (AuthWatcher w : watchers) {
            w.deliver(200002, new LoginEvent.LoginResNGEvent(200, out.toByteArray()));
        }
    }

    /** The hex SHA-1 of the password, as the SDK sends it. */
    public byte[] getPasswdSha1(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().getBytes(StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
