/*
 * Subscribes a DynamicEmotionFragment to EmojiCacheEvent on the global EventBus and forwards each
 * event to its onEmojiCacheUpdated method.
 */
package com.yy.mobile.ui.emotion;

import events.EmojiCacheEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class DynamicEmotionEventProxy extends EventProxy<DynamicEmotionFragment> {

	@Override
	public void bindEvent(DynamicEmotionFragment target) {
		// Only the first call binds; the flag blocks a second target or a duplicate subscription.
		if (invoke.compareAndSet(false, true)) {
			this.target = target;
			mSniperDisposableList.add(EventBus.getDefault().observe(EmojiCacheEvent.class,true).subscribe(mProjectConsumer));
		}
	}

	public void projectEventConsume(Object data) {
		if (!invoke.get()) return;
		if (data instanceof EmojiCacheEvent) {
			target.onEmojiCacheUpdated((EmojiCacheEvent) data);
		}
	}
}
