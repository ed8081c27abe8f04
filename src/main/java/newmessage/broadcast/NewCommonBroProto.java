/*
 * Receive-only message that treats the whole payload as JSON. unString turns the bytes into a
 * string, keeps it in json, and decodeJson3 parses it with Gson into response, logging either the
 * result or the error. The type range is min 1 to max 100, and each type query and decode step is
 * also reported through LogInjectManager.
 */
package newmessage.broadcast;

import protocol.IProtocol;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.google.gson.Gson;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.newmessage.bean.NewCommonBroadcastRsp;

public class NewCommonBroProto implements IProtocol {

    public String json = "";
    public NewCommonBroadcastRsp response;
    public static final String TAG = "NewCommonBroProto";

    @Override
    public Uint32 getMinType() {
        LogInjectManager.info("Inject_NewCommonBroProto", new Object[] { "getMinType" });
        return MIN_TYPE;
    }

    @Override
    public Uint32 getMaxType() {
        LogInjectManager.info("Inject_NewCommonBroProto", new Object[] { "getMaxType" });
        return MAX_TYPE;
    }

    @Override
    public void unString(ProtoBuffer buffer) {
        LogInjectManager.info("Inject_NewCommonBroProto", new Object[] { "unString", buffer });
        // The bytes are decoded with the platform default charset, not a fixed one.
        json = new String(buffer.getBytes());
        decodeJson3(json);
    }

    @Override
    public void toString(ProtoBuffer buffer) {

    }

    private void decodeJson3(String json) {

        LogInjectManager.info("Inject_NewCommonBroProto", new Object[] { "decodeJson", json });

        // A parse failure is only logged and never rethrown. If Gson returns null, the toString
        // call throws and is caught the same way. In that case response is null, and if fromJson
        // itself threw, response keeps its prior value.
        try {
            response = new Gson().fromJson(json, NewCommonBroadcastRsp.class);
            Logger.info(TAG, "decodeJson() NewCommonBroadcastRsp:" + response.toString());
        } catch (Exception e) {
            Logger.error(TAG, "error: " + e);
        }
    }

    @Override
    public String toString() {
        return "NewCommonBroProto{" +
                "json='" + json + '\'' +
                '}';
    }

    public static final Uint32 MAX_TYPE = new Uint32(100);
    public static final Uint32 MIN_TYPE = new Uint32(1);
}
