/*
 * Supplies the pager's pages from its own copy of the URL list. URLs that are video and start with
 * "http" become VideoPlayFragmentNew pages; all others become ImageDetailFragment pages. Each
 * image page's arguments receive the shared-element flag, the activity-transition flag and the im
 * type held here, and its click listener is set. The flag setters change only pages that getItem
 * builds after they are called.
 */
package com.yy.core.ui.imagephoto;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.choosevideo.VideoPlayFragmentNew;
import com.yy.core.ui.widget.photo.MediaTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewagerAdapter extends FragmentStatePagerAdapter {

    public List<String> imageUrls;
    public ImageDetailFragment.ImageClickListener imageClickListener;
    /**
     * The last ImageDetailFragment built by getItem; the pager also builds neighbouring pages, so
     * this need not be the page on screen.
     */
    public ImageDetailFragment currentFragment;

    public int imType = 0;

    private boolean hasSharedElements = false;
    private boolean isActTransition = false;


    public ImageViewagerAdapter(FragmentManager fm, List<String> urls, ImageDetailFragment.ImageClickListener listener, int imType) {
        super(fm);
        if (urls != null) {
            // The list is copied, so later changes to the caller's list do not reach the adapter;
            // a null list leaves this field null and getCount returns 0.
            this.imageUrls = new ArrayList<String>(urls);
        }
        if (listener != null) {
            this.imageClickListener = listener;
        }
        this.imType = imType;

    }

    /**
     * Inserts the given list at pos, keeping the current data.
     */
    public void addDataAt(int pos, List<String> mDatas) {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"addData", pos, mDatas});
        if (mDatas != null) {
            // pos must lie between 0 and the current size. For example, 3 URLs plus addDataAt(0,
            // [a, b]) gives [a, b, old0, old1, old2].
            imageUrls.addAll(pos, mDatas);
            notifyDataSetChanged();
        }
    }

    public void addData(List<String> mDatas) {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"addData", mDatas});
        // Appends by inserting at the current size.
        addDataAt(imageUrls.size(), mDatas);
    }

    public void setHasSharedElements(boolean has) {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"setHasSharedElements", has});
        hasSharedElements = has;
    }

    public void setIsActTransition(boolean is) {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"setIsActTransition", is});
        isActTransition = is;
    }

    @Override
    public int getCount() {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"getCount"});
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        LogInjectManager.info("Inject_ImageViewagerAdapter", new Object[]{"getItem", position});
        String url = imageUrls.get(position);

        // Only URLs that MediaTypeUtils treats as video and that begin with "http" get the video
        // page; a video path without "http" gets an image page.
        if (MediaTypeUtils.isVideo(url) && url.startsWith("http")) {
            return VideoPlayFragmentNew.newInstance("", url, 1, false, false, false);
        } else {
            currentFragment = ImageDetailFragment.newInstance(url);
            if (hasSharedElements && currentFragment.getArguments() != null) {
                currentFragment.getArguments().putBoolean(ImagePagerFragment.KEY_SHARED_ELEMENTS, true);
            }
            if (isActTransition && currentFragment.getArguments() != null) {
                currentFragment.getArguments().putBoolean(ImagePagerFragment.KEY_IS_ACT_TRANSITION, true);
            }
            // These values go into the Bundle that newInstance created before the fragment is
            // attached, so its onCreateView sees them.
            if (currentFragment.getArguments() != null) {
                currentFragment.getArguments().putInt(ImagePagerFragment.KEY_IS_IM, imType);
            }
            currentFragment.setImageClickListener(imageClickListener);
            return currentFragment;
        }
    }
}
