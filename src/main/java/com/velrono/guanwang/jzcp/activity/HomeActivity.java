/*
 * Hosts the four main tabs: a RadioGroup drives a pager that cannot be swiped, and its pages are
 * four fragments created once and kept in mFragmentList. Radio ids rb_1 to rb_4 map to pager
 * positions 0 to 3, matching the order in which the fragments are added, so the two sides must be
 * reordered together. The back key is intercepted so that leaving takes two presses.
 */
package com.velrono.guanwang.jzcp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.NoScrollViewPager;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.fragment.HomeFragment;
import com.velrono.guanwang.jzcp.fragment.MMSFragment;
import com.velrono.guanwang.jzcp.fragment.MyFragment;
import com.velrono.guanwang.jzcp.fragment.SuperFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_fragment)
    RadioGroup mRadioGroup;
    /**
     * Passed to FragmentAdapter by reference; its index order is the tab order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private NoScrollViewPager mViewPager ;
    /**
     * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long mExitTime;

    @Override
    protected int setLayout() {
        return R.layout.activity_first;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.vp);
        mRadioGroup.setOnCheckedChangeListener(this);
        // Checking rb_1 fires onCheckedChanged, which uses mViewPager, so mViewPager must already
        // be assigned above.
        mRadioGroup.check(R.id.rb_1);
    }

    @Override
    protected void initListener() {
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new MMSFragment());
        mFragmentList.add(new SuperFragment());
        mFragmentList.add(new MyFragment());
    }

    @Override
    protected void initData() {
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),mFragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 4 covers every other page, so all four fragments stay attached and switching
        // tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rb_3:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rb_4:
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit: with the prompt shown at t=5000, a press at t=6500
            // finishes, while a press at t=7500 prompts again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves fragments by position straight from the given list, and its page count follows that
     * list's size.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList=new ArrayList<>();

        public FragmentAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList=fragmentList;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

}
