package com.yy.mobile.plugin.ycloud.suggest.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * What ARouter.inject(SuggestActivity) runs, as ARouter's annotation processor writes it from the
 * screen's @Autowired fields: each takes its extra, or keeps its value when the extra is absent.
 */
public class SuggestActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SuggestActivity substitute = (SuggestActivity) target;
        substitute.appId = substitute.getIntent().getExtras() == null ? substitute.appId : substitute.getIntent().getExtras().getString("extra_app_id", substitute.appId);
        substitute.mIsBugReport = substitute.getIntent().getBooleanExtra("bug_report_entry", substitute.mIsBugReport);
        substitute.forceJumpPage = substitute.getIntent().getExtras() == null ? substitute.forceJumpPage : substitute.getIntent().getExtras().getString("force_jump_page", substitute.forceJumpPage);
        substitute.contentPrefix = substitute.getIntent().getExtras() == null ? substitute.contentPrefix : substitute.getIntent().getExtras().getString("content_prefix", substitute.contentPrefix);
    }
}
