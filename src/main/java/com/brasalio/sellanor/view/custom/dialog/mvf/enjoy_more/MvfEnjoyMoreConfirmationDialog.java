/*
 * A confirmation dialog, not cancellable by the user, shown after an enjoy-more pass action, with
 * a card header built from a pass model and texts chosen by the action. newInstance stores the
 * model in the fragment arguments, and onCreate reads it back. The caller supplies the action and
 * the dismiss listener through the chained setters setAction and setOnInteraction. onCreateView
 * fills the views from both. The action is written to the saved state and read back on recreation,
 * but the listener is not, so it is null after recreation until set again.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.enjoy_more;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfEnjoyMoreConfirmationDialog extends BaseDialog {

    public static String TAG = MvfEnjoyMoreConfirmationDialog.class.getSimpleName();

    @BindView(R.id.textViewTitle)
    protected TextView cardTitleOne;

    @BindView(R.id.textViewSubtitle)
    protected TextView cardTitleTwo;

    @BindView(R.id.imageViewIcon)
    protected ImageView imageViewIcon;
    @BindView(R.id.imageViewIndicator)
    protected ImageView imageViewIndicator;

    /**
     * The bound fields are not private because MvfEnjoyMoreConfirmationDialog_ViewBinding assigns
     * and clears them directly from the same package.
     */
    @BindView(R.id.enjoy_more_success_msg_title_tv)
    BaseTextView title;

    @BindView(R.id.enjoy_more_success_msg_descr_tv)
    BaseTextView description;

    @BindView(R.id.enjoy_more_success_msg_dismiss_button)
    protected Button buttonDismiss;

    /**
     * Set by ButterKnife.bind in onCreateView and released and nulled in onDestroyView, so each
     * new view gets a fresh binding.
     */
    private Unbinder mUnbinder;

    /**
     * Read only when a dismissal happens, so it may be set before or after the dialog is shown.
     */
    private OnInteraction onInteraction;

    /**
     * Filled only from the "enjoyMorePass" argument; onCreateView dereferences it, so the dialog
     * must be built with newInstance or with an equivalent argument.
     */
    private MvfEnjoyMorePassModel passModel;

    private View view;

    /**
     * Selects the indicator icon and the three texts in onCreateView; it comes from setAction or
     * from the saved state under "enjoyMoreAction".
     */
    private BusinessConstants.EnjoyMoreAction passAction;

    /**
     * Only the model goes into the arguments, so callers chain the rest, for example
     * newInstance(model).setAction(Book).setOnInteraction(listener).
     */
    public static MvfEnjoyMoreConfirmationDialog newInstance(MvfEnjoyMorePassModel passModel) {
        Bundle args = new Bundle();
        MvfEnjoyMoreConfirmationDialog fragment = new MvfEnjoyMoreConfirmationDialog();

        args.putSerializable("enjoyMorePass", passModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check leaves passModel null when no arguments were given, instead of failing
        // here.
        if (getArguments() != null && getArguments().containsKey("enjoyMorePass")) {
            passModel = (MvfEnjoyMorePassModel) getArguments().getSerializable("enjoyMorePass");
        }
        // On first creation the saved state is null, so the value from setAction is kept; on
        // recreation the saved value replaces it.
        if (savedInstanceState != null && savedInstanceState.containsKey("enjoyMoreAction")) {
            passAction = (BusinessConstants.EnjoyMoreAction) savedInstanceState.getSerializable("enjoyMoreAction");
        }
        // Back presses and outside touches do not close the dialog, so the dismiss button or code
        // calling dismiss is the only way out.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets only the inflated layout's own drawing show,
        // without the default window frame behind it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (getDialog() != null) {
            // Registered on every onStart, and it replaces any dismiss listener already on the
            // dialog. It forwards each dialog dismissal to onInteraction when one is set.
            getDialog().setOnDismissListener(di -> {
                if (onInteraction != null) {
                    onInteraction.onDismiss();
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.vf_dialog_enjoy_more_confirmation, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // Empty titles, as judged by StringUtils.isEmpty, are skipped and the layout's own text
        // stays; toUpperCase uses the default locale.
        if (!StringUtils.isEmpty(passModel.getCardTitle1())) {
            cardTitleOne.setText(passModel.getCardTitle1().toUpperCase());
        }
        if (!StringUtils.isEmpty(passModel.getCardTitle2())) {
            cardTitleTwo.setText(passModel.getCardTitle2().toUpperCase());
        }
        if (!StringUtils.isEmpty(passModel.getIconURL())) {
            // Glide loads the icon asynchronously into imageViewIcon; with no URL the layout's
            // image is kept.
            Glide.with(getContext()).load(passModel.getIconURL()).into(imageViewIcon);
        }

        // passAction is not kept in the arguments; it comes from setAction or the saved instance
        // state, and must be set before the view is created. A switch on a null enum throws.
        switch (passAction) {
            // Book and Switch share the success indicator, while Cancel and Revert each have their
            // own. Switch and Revert reuse the book button title. An enum value without a case
            // leaves the layout defaults.
            case Book: {
                imageViewIndicator.setImageResource(R.drawable.ic_pass_success);
                title.setText(getResources().getString(R.string.mvf_enjoymore_book_success_message_title));
                description.setText(getResources().getString(R.string.mvf_enjoymore_book_success_message_text));
                buttonDismiss.setText(getResources().getString(R.string.mvf_enjoymore_book_success_message_button_title));
                break;
            }
            case Cancel: {
                imageViewIndicator.setImageResource(R.drawable.ic_pass_cancel);
                title.setText(getResources().getString(R.string.mvf_enjoymore_cancel_success_message_title));
                description.setText(getResources().getString(R.string.mvf_enjoymore_cancel_success_message_text));
                buttonDismiss.setText(getResources().getString(R.string.mvf_enjoymore_cancel_success_message_button_title));
                break;
            }
            case Switch: {
                imageViewIndicator.setImageResource(R.drawable.ic_pass_success);
                title.setText(getResources().getString(R.string.mvf_enjoymore_switch_success_message_title));
                description.setText(getResources().getString(R.string.mvf_enjoymore_switch_success_message_text));
                buttonDismiss.setText(getResources().getString(R.string.mvf_enjoymore_book_success_message_button_title));
                break;
            }
            case Revert: {
                imageViewIndicator.setImageResource(R.drawable.ic_pass_revert);
                title.setText(getResources().getString(R.string.mvf_enjoymore_undo_success_message_title));
                description.setText(getResources().getString(R.string.mvf_enjoymore_undo_success_message_text));
                buttonDismiss.setText(getResources().getString(R.string.mvf_enjoymore_book_success_message_button_title));
                break;
            }
        }

        // The lambda's parameter named view hides the view field. Dismissal happens before the
        // listener is notified.
        buttonDismiss.setOnClickListener(view -> {
            dismiss();
            if (onInteraction != null) {
                onInteraction.onDismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value is stored even when it is null, so containsKey in onCreate is then true and
        // passAction is restored as null.
        outState.putSerializable("enjoyMoreAction", passAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind matters because unbinding the same binding twice throws
        // IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public MvfEnjoyMoreConfirmationDialog setOnInteraction(OnInteraction onInteraction) {
        this.onInteraction = onInteraction;
        return this;
    }

    /**
     * Must be called before the view is created, because onCreateView switches on this value.
     */
    public MvfEnjoyMoreConfirmationDialog setAction(BusinessConstants.EnjoyMoreAction action) {
        this.passAction = action;
        return this;
    }

    public interface OnInteraction {
        void onDismiss();
    }
}
