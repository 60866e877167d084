package com.zenvitor.base_act_frg.myapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlinx.coroutines.Job;

public abstract class BaseDialogFragment extends DialogFragment {
    private BaseParentActivity myActivity;
    private Activity containerActivity;
    private Job job;

    /**
     * Both activities are the host; they are null outside onAttach..onDetach, and the host must be
     * a BaseParentActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        containerActivity = getActivity();
        myActivity = (BaseParentActivity) containerActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        myActivity = null;
        containerActivity = null;
    }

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

    public BaseParentActivity getMyActivity() {
        return myActivity;
    }

    public Activity getContainerActivity() {
        return containerActivity;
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
