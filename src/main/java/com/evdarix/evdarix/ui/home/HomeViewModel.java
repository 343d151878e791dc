package com.evdarix.evdarix.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of HomeFragment. HomeFragment observes getText() but its observer does nothing, and
 * nothing sets a value, so the LiveData stays empty.
 */
public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> mText = new MutableLiveData<>();

    public LiveData<String> getText() {
        return mText;
    }
}
