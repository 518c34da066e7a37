package com.brasalio.sellanor.view.activity.launch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of the environment dialog's web URL parameters: a key, a value and a button that removes
 * the row. Edits and removals are handed to the dialog, which keeps the list.
 */
public class ConfigAdapter extends ListAdapter<WebURLParamsModel, ConfigAdapter.ViewHolder> {

    public interface OnItemAction {
        void onItem(WebURLParamsModel item);
    }

    public OnItemAction onCloseBtnClicked;
    public OnItemAction onConfigItemChanged;

    public ConfigAdapter() {
        super(new DiffUtil.ItemCallback<WebURLParamsModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull WebURLParamsModel oldItem, @NonNull WebURLParamsModel newItem) {
                return oldItem.get_id() == newItem.get_id();
            }

            @Override
            public boolean areContentsTheSame(@NonNull WebURLParamsModel oldItem, @NonNull WebURLParamsModel newItem) {
                return oldItem.getKey().equals(newItem.getKey()) && oldItem.getValue().equals(newItem.getValue());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final EditText keyEt;
        private final EditText valueEt;
        private final ImageButton closeBtn;
        private WebURLParamsModel item;

        ViewHolder(LinearLayout row) {
            super(row);
            keyEt = new EditText(row.getContext());
            valueEt = new EditText(row.getContext());
            closeBtn = new ImageButton(row.getContext());
            closeBtn.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            row.addView(keyEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(valueEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(closeBtn);
            closeBtn.setOnClickListener(v -> {
                if (item != null && onCloseBtnClicked != null) onCloseBtnClicked.onItem(item);
            });
            keyEt.addTextChangedListener(new Changed(true));
            valueEt.addTextChangedListener(new Changed(false));
        }

        void bind(WebURLParamsModel model) {
            item = null;
            keyEt.setText(model.getKey());
            valueEt.setText(model.getValue());
            item = model;
        }

        private class Changed implements TextWatcher {
            private final boolean key;

            Changed(boolean key) {
                this.key = key;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (item == null || onConfigItemChanged == null) return;
                WebURLParamsModel changed = new WebURLParamsModel(item.get_id(),
                        key ? s.toString() : item.getKey(), key ? item.getValue() : s.toString());
                onConfigItemChanged.onItem(changed);
            }
        }
    }
}
