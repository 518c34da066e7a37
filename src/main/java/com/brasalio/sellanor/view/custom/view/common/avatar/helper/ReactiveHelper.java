/*
 * Turns text changes in an EditText into an RxJava Observable of booleans, true while the field
 * holds text. Nothing is emitted on subscribe, only on later edits, and each subscriber adds its
 * own watcher.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReactiveHelper {

    @Inject
    public ReactiveHelper() {
    }

    public Observable<Boolean> fieldFilled(final EditText editText) {
        return Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, so the same value can repeat.
                emitter.onNext(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
            };
            editText.addTextChangedListener(watcher);
            // Disposing the subscription removes the watcher from the EditText.
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }
}
