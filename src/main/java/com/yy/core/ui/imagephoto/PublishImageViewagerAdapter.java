/*
 * Supplies one page per url to a FragmentStatePagerAdapter. Local video files get a
 * VideoPlayFragmentNew, and every other url gets a PublishImageDetailFragment carrying the shared
 * click listener. The adapter keeps its own copy of the url list, which insertData and addData
 * extend. It also remembers each image fragment it builds by position, so updateImage can reload
 * that page in place.
 */
package com.yy.core.ui.imagephoto;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.choosevideo.VideoPlayFragmentNew;
import com.yy.core.ui.widget.photo.MediaTypeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishImageViewagerAdapter extends FragmentStatePagerAdapter {
    public List<String> urls;
    /**
     * Filled by getItem for image pages only, keyed by position. Video pages are never recorded
     * here.
     */
    public HashMap<Integer, PublishImageDetailFragment> fragments;
    public PublishImageDetailFragment.ImageClickListener imageClickListener;

    /**
     * A null list leaves urls null, and getCount then reports 0 pages.
     */
    public PublishImageViewagerAdapter(FragmentManager fm, List<String> images, PublishImageDetailFragment.ImageClickListener clickListener) {
        super(fm);
        if (null != images) {
            urls = new ArrayList<>(images);
        }
        fragments = new HashMap<>();
        if (null != clickListener) {
            imageClickListener = clickListener;
        }
    }

    public void insertData(int position, List<String> data) {
        LogInjectManager.info("Inject_PublishImageViewagerAdapter", new Object[]{"addData", position, data});
            if (data != null) {
            // The data is inserted at position, keeping the existing urls.
            if (urls == null) {
                urls = new ArrayList<>();
            }
            // position must lie between 0 and the current size. For example, insertData(1, [x]) on
            // [a, b] gives [a, x, b].
            urls.addAll(position, data);
            notifyDataSetChanged();
        }
    }

    public void addData(List<String> data) {
        LogInjectManager.info("Inject_PublishImageViewagerAdapter", new Object[]{"addData", data});
            // Appends by inserting at the current size, or at 0 when no list exists yet.
            insertData(urls == null ? 0 : urls.size(),data);
        }

    public void updateImage(int pos, String url) {
        LogInjectManager.info("Inject_PublishImageViewagerAdapter", new Object[]{"update", pos, url});
            // A pos with a recorded fragment is updated directly. Otherwise the url is replaced
            // only when pos is in range and the current entry is not a local video, and getItem
            // later builds that page from the new url.
            if (fragments.containsKey(pos)) {
            // The url is replaced and the image fragment recorded for pos is reloaded in place.
            urls.set(pos,url);
            fragments.get(pos).updateImage(url);
        } else if (urls != null && pos >= 0 && pos < urls.size()
                && !(MediaTypeUtils.isVideo(urls.get(pos)) && !urls.get(pos).startsWith("http"))) {
            // The page is not created yet, so only the adapter's copy of the url is replaced.
            urls.set(pos, url);
        }
    }

    @Override
    public Fragment getItem(int position) {
        LogInjectManager.info("Inject_PublishImageViewagerAdapter", new Object[]{"getItem", position});
            String url = urls.get(position);
        // Local video files are shown in the video player instead of the image view
        if ( MediaTypeUtils.isVideo(url) && !url.startsWith("http")) {
            return VideoPlayFragmentNew.newInstance(urls.get(position), "", 1,false,false,false);
        } else {
            // Each image page gets the shared listener and is recorded under its position,
            // replacing any earlier fragment stored for it.
            PublishImageDetailFragment detailFragment = PublishImageDetailFragment.newInstance(url);
            detailFragment.setImageClickListener(imageClickListener);
            fragments.put(position,detailFragment);
            return detailFragment;
        }
    }

    @Override
    public int getCount() {
        LogInjectManager.info("Inject_PublishImageViewagerAdapter", new Object[]{"getCount"});
            return null != urls ? urls.size() : 0;
    }

}
