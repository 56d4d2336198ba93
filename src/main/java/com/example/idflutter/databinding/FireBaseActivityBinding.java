package com.example.idflutter.databinding;

import android.view.View;

/**
 * The binding of layout fire_base_activity (the push notification's hand-over screen): it binds
 * no views.
 */
public abstract class FireBaseActivityBinding extends androidx.databinding.ViewDataBinding {

    protected FireBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
