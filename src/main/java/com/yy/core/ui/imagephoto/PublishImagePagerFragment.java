/*
 * Pages through a list of image urls with a ViewPager. PublishImageViewagerAdapter builds one
 * detail or video page per url. The list comes in through setImageUrls, and only the start
 * position goes into the arguments Bundle. onCreateView picks the position, installs the
 * page-change listener and builds a new adapter. Page selections go to an ImageChangeListener with
 * the position, page count and url. Image taps go to the ImageClickListener handed to the adapter.
 * updateImage writes a new url into both this fragment's list and the adapter's copy.
 */
package com.yy.core.ui.imagephoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.widget.FixedTouchViewPager;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

public class PublishImagePagerFragment extends BaseMainFragment {
    public static final String PARAM_CUR_POS    = "params_cur_pos";
    private static final String STATE_POSITION = "state_position";
    private static final String PARAM_DESC = "params_dec";
    /**
     * Assigned in onCreateView, so every method that uses it needs the view to exist.
     */
    FixedTouchViewPager       viewPager;
    private PublishImageViewagerAdapter         adapter;
    private ArrayList<String>            imageUrls;
    /**
     * After onCreateView this is the same list object as imageUrls, not a copy, so writes through
     * either name change both.
     */
    private List<String>            displayUrls = new ArrayList<>();
    /**
     * Page selected when the adapter is installed, taken from saved state or from the arguments.
     */
    private int                     currentPosition;
    private ImageChangeListener     imageChangeListener;
    /**
     * Read only when the adapter is built, so it must be set before onCreateView to reach the
     * pages.
     */
    private PublishImageDetailFragment.ImageClickListener    imageClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"onCreate", savedInstanceState});
            super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
            View rootView = inflater.inflate(R.layout.tabs_im_image_pager_layout, container, false);
            viewPager = rootView.findViewById(R.id.pager);
            // imageUrls lives only in a field and is never written to a Bundle. After recreation
            // the pager is therefore empty unless setImageUrls is called again before this runs.
            if (savedInstanceState != null) {
              currentPosition = savedInstanceState.getInt(STATE_POSITION);
              displayUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
          } else {
              // getArguments() must be non-null here, and newInstance always sets it.
              currentPosition = getArguments().getInt(PARAM_CUR_POS);
              displayUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
          }

            initPageChangeListener();
            flushViewPager(displayUrls);
            return rootView;
        }

    private void flushViewPager(List<String> displayUrls) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"flushViewPager", displayUrls});
            // The adapter copies the list, so later edits to displayUrls do not reach it, which is
            // why updateImage writes to both. ViewPager.setCurrentItem clamps a position outside
            // the page range.
            adapter = new PublishImageViewagerAdapter(getChildFragmentManager(), displayUrls, imageClickListener);
          viewPager.setAdapter(adapter);
          viewPager.setCurrentItem(currentPosition);
    }

    /**
     * The url list stays on the instance in memory, while the position goes into the arguments.
     */
    public static PublishImagePagerFragment newInstance(ArrayList<String> uploadImageUrls, int currentPosition) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"newInstance", uploadImageUrls, currentPosition});
            PublishImagePagerFragment pagerFragment = new PublishImagePagerFragment();
        pagerFragment.setImageUrls(uploadImageUrls);
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_CUR_POS, currentPosition);
          pagerFragment.setArguments(bundle);
          return pagerFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"onSaveInstanceState", outState});
            // Only the current page index is saved. Without a view nothing is written, and a
            // restore then reads 0 from getInt.
            if (viewPager != null) {
              outState.putInt(STATE_POSITION, viewPager.getCurrentItem());
          }
    }

    private int getImageCount() {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"requestImgNum"});
            // Reports 0 pages when no adapter is installed.
            if (viewPager.getAdapter() == null) {
              return 0;
          }
          return viewPager.getAdapter().getCount();
    }

    public void initPageChangeListener() {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"initReult"});
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                LogInjectManager.info("Inject_PublishImagePagerFragment$1", new Object[]{"onPageSelected", position});
                        LogUtil.debug(this,"zs ---onPageSelected  position " + position);
                        // With 3 urls, swiping to the last page reports onImageChange(2, 3,
                        // displayUrls.get(2)).
                        if (imageChangeListener != null) {
                    // position indexes displayUrls, which must hold at least as many entries as the
                    // adapter has pages.
                    imageChangeListener.onImageChange(position, getImageCount(), displayUrls.get(position));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogInjectManager.info("Inject_PublishImagePagerFragment$1", new Object[]{"onPageScrolled", position, positionOffset, positionOffsetPixels});
                    }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogInjectManager.info("Inject_PublishImagePagerFragment$1", new Object[]{"onPageScrollStateChanged", state});
                    }
          });
    }

    public void setImageClickListener(PublishImageDetailFragment.ImageClickListener imageClickListener) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"setImageClickListener", imageClickListener});
            this.imageClickListener = imageClickListener;
        }

    /**
     * Must be called before onCreateView, as newInstance does. The list object itself is kept and
     * later changed in place by updateImage.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"setImageUrls", imageUrls});
            this.imageUrls = imageUrls;
      }

    /**
     * Read at each page selection, so it can be set at any time.
     */
    public void setOnImageChangeListener(ImageChangeListener imageChangeListener){
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"setOnImageChangeListener", imageChangeListener});
            this.imageChangeListener = imageChangeListener;
        }

    public interface ImageChangeListener {
        void onImageChange(int position, int imageCount, String url);
    }

    public void updateImage(int pos, String imageUrl) {
        LogInjectManager.info("Inject_PublishImagePagerFragment", new Object[]{"update", pos, imageUrl});
            // A pos at or beyond the list size is ignored. adapter is created in onCreateView, so
            // this call needs the view to exist.
            if (imageUrls != null && imageUrls.size() > pos) {
            imageUrls.set(pos, imageUrl);
            adapter.updateImage(pos, imageUrl);
        }
    }
}
