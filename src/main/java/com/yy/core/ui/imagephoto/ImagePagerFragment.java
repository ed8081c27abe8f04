/*
 * Hosts a ViewPager of image and video pages built from a URL list in the arguments. onCreateView
 * reads the flags, the start position and the URLs, installs the page-change listener, and then
 * flushViewPager builds an ImageViewagerAdapter and selects the start page. The fragment keeps its
 * own URL list apart from the adapter's copy. The add methods insert into both at the same index,
 * so onPageSelected can look up the shown URL by position. Each selection is reported to an
 * ImagePagerListener and as an ItemChangedEvent; near the ends of the list it also posts requests
 * for more images. Both listeners must be set before onCreateView, because flushViewPager hands
 * imageClickListener to the adapter.
 */
package com.yy.core.ui.imagephoto;

import pagerevent.ItemChangedEvent;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.ui.widget.FixedTouchViewPager;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerFragment extends BaseMainFragment {
    public static final String ARG_URLS = "params_urls";
    public static final String ARG_CUR_POS = "params_cur_pos";
    /**
     * Written in onSaveInstanceState from the pager's current item, and read back only when
     * savedInstanceState is non-null.
     */
    private static final String STATE_POSITION = "state_position";
    private static final String ARG_DESC = "params_dec";

    /**
     * These flags are copied onto the adapter in flushViewPager, and from there into each
     * ImageDetailFragment's arguments.
     */
    public static final String KEY_SHARED_ELEMENTS = "key_shared_elements";
    public static final String KEY_IS_ACT_TRANSITION = "key_is_act_transition";
    public static final String KEY_IS_IM = "is_im";
    /**
     * Replaced by the ARG_URLS list on creation and on restore. On restore STATE_POSITION is also
     * read back.
     */
    private List<String> imageUrls = new ArrayList<String>();

    /**
     * Assigned in onCreateView; getImageCount, the end checks and the position setters all
     * dereference it, so they need the view to exist.
     */
    FixedTouchViewPager pager;

    private ImageViewagerAdapter adapter;
    /**
     * The page that flushViewPager selects: ARG_CUR_POS on first creation, or STATE_POSITION after
     * recreation.
     */
    private int currentPosition;

    private ImagePagerListener imageChangeListener;
    /**
     * Reaches the pages only through the adapter that flushViewPager builds, so setting it later
     * does not affect the adapter already built.
     */
    private ImageDetailFragment.ImageClickListener imageClickListener;

    private int imType = 0;


    /**
     * Reports page 0 by hand; it reads index 0, so the list must hold at least one URL whenever a
     * listener is set.
     */
    private void notifyFirstImage() {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"firstNotify"});
        if (imageChangeListener != null) {
            imageChangeListener.onImageChange(0, getImageCount(), imageUrls.get(0));
        }
    }


    private void flushViewPager(List<String> imageUrls) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"flushViewPager", imageUrls});
        // The adapter copies the list and reads the two flags when getItem builds pages, so the
        // flags are set here before setAdapter.
        adapter = new ImageViewagerAdapter(getChildFragmentManager(), imageUrls, imageClickListener, imType);

        if (getArguments() != null && getArguments().getBoolean(KEY_SHARED_ELEMENTS)) {
            adapter.setHasSharedElements(true);
        }
        if (getArguments() != null && getArguments().getBoolean(KEY_IS_ACT_TRANSITION)) {
            adapter.setIsActTransition(true);
        }

        pager.setAdapter(adapter);
        // ViewPager clamps a start position past the last page to the last page.
        pager.setCurrentItem(currentPosition);
        // onPageSelected is not fired for the initial page 0
        if (currentPosition == 0) {
            notifyFirstImage();
        }
    }


    /**
     * True when the second-to-last page is reached, so more images can be requested.
     */
    private boolean isNextMoreThanTwo(int position) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"isNextMoreThanTwo", position});
        if (pager.getAdapter() == null) {
            return false;
        }
        // With 5 pages this is true only at position 3; with 2 or fewer pages it is never true.
        if (pager.getAdapter().getCount() > 2 &&
                position == (pager.getAdapter().getCount() - 2)) {
            return true;
        }
        return false;
    }

    /**
     * True when previous images should be requested.
     */
    private boolean isPreMoreThanTwo(int position) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"isPreMoreThanTwo", position});
        if (pager.getAdapter() == null) {
            return false;
        }
        // With 3 or more pages, only position 2 asks for previous images.
        if (pager.getAdapter().getCount() > 2 &&
                position == 2) {
            return true;
        }
        // With one or two pages every selection asks for previous images; with no adapter the
        // result is false.
        if (pager.getAdapter().getCount() == 2 || pager.getAdapter().getCount() == 1) {
            return true;
        }
        return false;
    }

    /**
     * @param curPos current position in viewPager
     */
    public static ImagePagerFragment newInstance(ArrayList<String> imageUrls, int curPos) {
        // Only the URLs and start position are stored here; KEY_SHARED_ELEMENTS,
        // KEY_IS_ACT_TRANSITION and KEY_IS_IM are read from these arguments only if the caller
        // adds them.
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"newInstance", imageUrls, curPos});
        final ImagePagerFragment f = new ImagePagerFragment();
        final Bundle args = new Bundle();
        args.putStringArrayList(ARG_URLS, imageUrls);
        args.putInt(ARG_CUR_POS, curPos);
        f.setArguments(args);
        return f;
    }

    /**
     * Counts the adapter's list, which the add methods grow in step with imageUrls; it is 0 before
     * any adapter is set.
     */
    private int getImageCount() {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"requestImgNum"});
        if (pager.getAdapter() == null) {
            return 0;
        }
        return pager.getAdapter().getCount();
    }

    public void addToFrontViewPager(List<String> imageUrls) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"addToFrontViewPager", imageUrls});
        int pageCount = imageUrls.size();
        // Inserting at index 0 in both lists keeps positions aligned for imageUrls.get(position)
        // in onPageSelected.
        this.imageUrls.addAll(0, imageUrls);
        adapter.addDataAt(0, imageUrls);
    }

    public void addToViewPager(List<String> imageUrls) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"addToViewPager", imageUrls});
        // Prepends the given images to this fragment's list, then to the adapter's list the
        // same way, keeping the two in step.
        if (this.imageUrls != null) {
            this.imageUrls.addAll(0, imageUrls);
        }
        adapter.addDataAt(0, imageUrls);
    }

    public void initPageChangeListener() {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"initReult"});
        // setOnPageChangeListener holds a single listener, so calling this again replaces the
        // earlier one.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LogInjectManager.info("Inject_ImagePagerFragment$1", new Object[]{"onPageScrollStateChanged", state});
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogInjectManager.info("Inject_ImagePagerFragment$1", new Object[]{"onPageScrolled", position, positionOffset, positionOffsetPixels});
            }

            @Override
            public void onPageSelected(final int position) {
                LogInjectManager.info("Inject_ImagePagerFragment$1", new Object[]{"onPageSelected", position});
                LogUtil.d(this, "zs ---onPageSelected  position " + position);
                if (imageChangeListener != null) {
                    // The position indexes this fragment's list, so it must match the adapter's
                    // order for the reported URL to be the shown page.
                    imageChangeListener.onImageChange(position, getImageCount(), imageUrls.get(position));
                }
                // The event is posted even when no listener is set.
                EventBus.getDefault().post(new ItemChangedEvent(position, imageUrls.get(position)));

                if (isNextMoreThanTwo(position)) {
                    // The request runs later on the pager's message queue, after this callback
                    // returns; the listener is checked again at that point.
                    pager.post(new Runnable() {
                        @Override
                        public void run() {
                            LogInjectManager.info("Inject_ImagePagerFragment$1$1", new Object[]{"run"});
                            if (imageChangeListener != null) {
                                imageChangeListener.onNextRequest();
                            }
                        }
                    });
                }
                // The two checks are independent: with 4 pages, position 2 satisfies both, so both
                // a next and a previous request are posted.
                if (isPreMoreThanTwo(position)) {
                    pager.post(new Runnable() {
                        @Override
                        public void run() {
                            LogInjectManager.info("Inject_ImagePagerFragment$1$2", new Object[]{"run"});
                            if (imageChangeListener != null) {
                                imageChangeListener.onPrevRequest();
                            }
                        }
                    });
                }

            }
        });
    }

    public void setCurrentImage(String url) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"setCurrentImage", url});
        // An unknown URL gives -1, which ViewPager clamps to page 0; with duplicate URLs the first
        // match is selected.
        int index = imageUrls.indexOf(url);
        pager.setCurrentItem(index);
    }


    public void setCurrentPosition(int item) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"setCurrentPosition", item});
        pager.setCurrentItem(item);
    }

    public void setImageClickListener(ImageDetailFragment.ImageClickListener listener) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"setImageClickListener", listener});
        imageClickListener = listener;
    }

    public void setOnImageChangeListener(ImagePagerListener listener) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"setOnImageChangeListener", listener});
        imageChangeListener = listener;
    }


    public interface ImagePagerListener {
        void onImageChange(int position, int count, String url);

        void onNextRequest();

        void onPrevRequest();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
        final View view = inflater.inflate(R.layout.tabs_im_image_pager_layout, container, false);
        pager = view.findViewById(R.id.pager);
        if (getArguments() != null && getArguments().getBoolean(KEY_SHARED_ELEMENTS)) {
            LogUtil.i("trace-log", "ImagePagerFragment set transparent");
            pager.setBackgroundColor(Color.TRANSPARENT);
        }
        if (getArguments() != null) {
            imType = getArguments().getInt(KEY_IS_IM, 0);
        }
        // On recreation the position comes from the saved state and the URLs from the arguments.
        // On first creation both the position and the URLs come from the arguments.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_POSITION);
            ArrayList<String> urls = getArguments() == null ? null : getArguments().getStringArrayList(ARG_URLS);
            // Restore takes its URLs from the arguments, not from the saved state; with no list it
            // falls back to an empty list.
            imageUrls = urls == null ? new ArrayList<String>() : urls;
        } else {
            // First creation reads the arguments directly; ARG_CUR_POS defaults to 0 when the key
            // is absent.
            currentPosition = getArguments().getInt(ARG_CUR_POS);
            ArrayList<String> urls = getArguments().getStringArrayList(ARG_URLS);
            imageUrls = urls == null ? new ArrayList<String>() : urls;
        }
        // The listener is installed before flushViewPager, so selecting a non-zero start page
        // fires onPageSelected and reports it.
        initPageChangeListener();
        flushViewPager(imageUrls);
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_ImagePagerFragment", new Object[]{"onSaveInstanceState", outState});
        // Nothing is saved before the view exists; a restore then reads position 0, getInt's
        // default.
        if (pager != null) {
            outState.putInt(STATE_POSITION, pager.getCurrentItem());
        }
    }

}
