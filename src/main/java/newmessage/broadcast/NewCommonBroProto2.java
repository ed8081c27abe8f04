/*
 * Receive-only message that treats the whole payload as JSON. unString turns the bytes into a
 * string, keeps it in json, and decodeJson2 parses it with Gson into response, logging either the
 * result or the error. It has the same min type of 1 as NewCommonBroProto but a max of 101, and
 * each step is reported through LogInjectManager.
 */
package newmessage.broadcast;

import protocol.IProtocol;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.google.gson.Gson;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.newmessage.bean.NewCommonBroadcastRsp;

public class NewCommonBroProto2 implements IProtocol {

    public String json = "";
    public NewCommonBroadcastRsp response;
    public static final String TAG = "NewCommonBroProto2";

    @Override
    public Uint32 getMinType() {
        LogInjectManager.info("Inject_NewCommonBroProto2", new Object[] { "getMinType" });
        return MIN_TYPE;
    }

    @Override
    public Uint32 getMaxType() {
        LogInjectManager.info("Inject_NewCommonBroProto2", new Object[] { "getMaxType" });
        return MAX_TYPE;
    }

    @Override
    public void unString(ProtoBuffer buffer) {
        LogInjectManager.info("Inject_NewCommonBroProto2", new Object[] { "unString", buffer });
        // The bytes are decoded with the platform default charset, not a fixed one.
        json = new String(buffer.getBytes());
        decodeJson2(json);
    }

    @Override
    public void toString(ProtoBuffer buffer) {

    }

    private void decodeJson2(String json) {

        LogInjectManager.info("Inject_NewCommonBroProto2", new Object[] { "decodeJson", json });

        // Exceptions are logged, not rethrown. A null result from Gson makes the toString call
        // throw into the same catch and leaves response null, while a throw from fromJson leaves
        // the prior value in place.
        try {
            response = new Gson().fromJson(json, NewCommonBroadcastRsp.class);
            Logger.info(TAG, "decodeJson() NewCommonBroadcastRsp:" + response.toString());
        } catch (Exception e) {
            Logger.error(TAG, "error: " + e);
        }
    }

    @Override
    public String toString() {
        return "NewCommonBroProto2{" +
                "json='" + json + '\'' +
                '}';
    }

    public static final Uint32 MAX_TYPE = new Uint32(101);
    public static final Uint32 MIN_TYPE = new Uint32(1);

}
