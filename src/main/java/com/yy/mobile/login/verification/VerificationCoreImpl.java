/*
 * Runs the image-captcha exchange for service type 1102. Responses arrive in onProtocolSuccess,
 * where the server's step decides whether a captcha image is posted on PluginBus or a done event
 * is sent. Callers answer through the three VerificationHandler methods, which send VerifyRequest
 * packets. The single pendingVerify field holds the id, task id and decoded image of the captcha
 * in progress, and each request method does nothing while it is null.
 */
package com.yy.mobile.login.verification;

import android.graphics.Bitmap;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.image.ImageLoadListener;
import com.yy.mobile.imageloader.ImageDecoder;
import com.yy.mobile.login.verification.VerificationProtocol.ServiceType;
import com.yy.mobile.login.verification.VerificationProtocol.VerifyRequest;
import com.yy.mobile.login.verification.VerificationProtocol.VerifyResponse;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ent.EntCoreManager;

import base.EntTypeRange;
import holder.EntInfoPair;

import app.image.bitmap.VerificationDoneEvent;
import app.image.bitmap.BitmapResult;

/**
 * 图片验证码核心实现
 */
@DartsRegister(dependent = VerificationHandler.class)
public class VerificationCoreImpl extends AbstractBaseCore implements VerificationHandler {
    private static final String TAG = "VerificationCoreImp";
	/**
	 * Null when no captcha is in progress; set by steps 1 to 3 and cleared by step 0 and by
	 * cancelVerify.
	 */
	private VerifyData pendingVerify;
	
	public VerificationCoreImpl(){
		onEventBind();
		VerificationProtocol.registerMessages() ;
		EntCoreManager.attachCore(ServiceType.SERVICE_TYPE.longValue(), this);
	}

	@Override
	public void onProtocolSuccess(EntInfoPair info) {
		EntTypeRange entInfo   = info.getInfo();
		if(entInfo ==null) return;
		
		// Only VerifyResponse packets are handled, and any other min type is ignored. A non-zero
		// resultCode is at most logged (120, 121 and 123) and leaves pendingVerify untouched.
		if (entInfo.getMinType().equals(VerifyResponse.MIN_TYPE) ) {
			
			VerifyResponse rs = (VerifyResponse) entInfo;
			switch (rs.resultCode.intValue()) {
			case 0:
				switch (rs.step.intValue()) {
				case 0:
					Logger.debug(TAG,"[verification].[result:dismissDialog]") ;
					if (pendingVerify != null) {
						pendingVerify = null;
					}
					
					// 发送广播
					PluginBus.INSTANCE.get().post(new VerificationDoneEvent());
					break;
				case 1:
					Logger.debug(TAG, "[verification].[result:need code].id="+rs.id) ;
					// A captcha already in progress is kept and this response is dropped, so its
					// id and image are not replaced.
					if (pendingVerify != null) {
						return;
					}
					
					pendingVerify = new VerifyData();
					pendingVerify.update(rs);
					
					// 发送广播
					Logger.debug(TAG,"[verification].[result:alertdialog].id="+rs.id) ;
					// The posted code differs per step: 0 here for a new captcha, 2 for a wrong
					// code and 4 for a refreshed image.
					PluginBus.INSTANCE.get().post(new BitmapResult(0, pendingVerify.image));
					
					break;
				case 2:
					Logger.debug(TAG, "[verification].[result:code error].id="+rs.id) ;
					// Steps 2 and 3 create the holder if it is missing, so they work even when
					// step 1 was never seen.
					if (pendingVerify == null) {
						pendingVerify = new VerifyData();
					}
					pendingVerify.update(rs);
					
					// 发送广播
					PluginBus.INSTANCE.get().post(new BitmapResult(2, pendingVerify.image));
					break;
				case 3:
					Logger.debug(TAG, "[verification].[result:req new code].id="+rs.id) ;
					if (pendingVerify == null) {
						pendingVerify = new VerifyData();
					}
					pendingVerify.update(rs);
					// 发送广播
					PluginBus.INSTANCE.get().post(new BitmapResult(4, pendingVerify.image));
					break;
				}
				break;
			case 120:
				Logger.debug(TAG, "[verification].error=120") ;
				break;
			case 121:
				Logger.debug(TAG, "[verification].error=121") ;
				break;
			case 123:
				Logger.debug(TAG, "[verification].error=123") ;
				break;
			}
			
    	}
		
	}


    /**
     * Returns null when decoding throws, after asking the runtime for a garbage collection; the
     * BitmapResult events then carry a null image.
     */
    private Bitmap decodeImage(byte[] data) {
        Logger.debug(TAG, "[verification].imageSize="+(data == null ? 0 : data.length)) ;
        Bitmap bitmap = null;
        try {
			bitmap = ImageDecoder.decode(data, ImageLoadListener.getOptions());
		} catch (Throwable t) {
			Logger.error(TAG, "[verification].error="+t.getMessage()) ;
			System.gc();
		} 
        
        return bitmap;
    }
	
	@Override
	public void cancelVerify() {
		if (pendingVerify == null) {
			return;
		}
		
		VerifyRequest request = new VerifyRequest();
		request.id = pendingVerify.id;
		request.taskId = new Uint32(pendingVerify.taskId);
		// Action 1 cancels, and pendingVerify is cleared right after sending, without waiting for
		// a reply.
		request.action = new Uint32(1);
		Logger.debug(TAG,"[verification].[cancelVerify] id="+request.id+",taskId="+request.taskId+",uid="+LoginUtil.getCurrentUserId()) ;
		sendEntRequest(request);
		//置空
		if (pendingVerify != null) {
			pendingVerify = null;
		}
	}

	@Override
	public void executeVerify(String code) {
		if (pendingVerify == null) {
			return;
		}
		
		VerifyRequest request = new VerifyRequest();
		request.id = pendingVerify.id;
		request.taskId = new Uint32(pendingVerify.taskId);
		// Action 0 submits the code while pendingVerify stays set, so a later step-2 response
		// updates the same holder and step 0 clears it.
		request.code = code;
		request.action = new Uint32(0);
		
		Logger.debug(TAG,"[verification].[executeVerify] id="+request.id+",taskId="+request.taskId+",code="+code+",uid="+LoginUtil.getCurrentUserId()) ;
		sendEntRequest(request);
		
	}


	@Override
	public void reqChangeImageCode() {
		if (pendingVerify == null) {
			return;
		}
		
		VerifyRequest request = new VerifyRequest();
		request.id = pendingVerify.id;
		request.taskId = new Uint32(pendingVerify.taskId);
		// Action 2 requests a new image, and pendingVerify is kept.
		request.action = new Uint32(2);
		Logger.debug(TAG,"[verification].[reqChangeImageCode] id="+request.id+",taskId="+request.taskId+",uid="+LoginUtil.getCurrentUserId()) ;
		sendEntRequest(request);
	}
	
	
	/**
	 * An inner class so that update() can call the outer decodeImage; each update overwrites all
	 * three fields from one response.
	 */
	private class VerifyData {
		
        public String id ;
        public int taskId ;
        public Bitmap image = null;
        
        public void update(VerifyResponse rs) {
            id = rs.id;
            taskId = rs.taskId.intValue();
        	image = decodeImage(rs.imageData);
        }
    }



}
