package com.zenvitor.base_act_frg.myapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.Job;

public abstract class BaseFragment extends Fragment {
    private Job job;

    /**
     * Runs on every new view: initVmWork first, then setWork.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVmWork();
        setWork();
    }

    public abstract void initVmWork();

    public abstract void setWork();

    /**
     * Both are the host activity, null while the fragment is not attached; the host must be a
     * BaseParentActivity.
     */
    public BaseParentActivity getMyActivity() {
        return (BaseParentActivity) getActivity();
    }

    public Activity getContainerActivity() {
        return getActivity();
    }

    /**
     * Kept for subclasses to cancel their running coroutine; this class never cancels it.
     */
    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }
}
