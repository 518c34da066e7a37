/*
 * Binds the six views of the bank recharge screen onto a McyRechargeBankBaseFragment's fields,
 * after the parent binder has bound its own, and clears them again on unbind. Each view is
 * required and is looked up by id in the source. Where the field is narrower than View, the view
 * is cast to Button or BaseClickCell. The quoted field name is the label the finder puts in its
 * error if the view is missing or has the wrong type.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.bank;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyRechargeBankBaseFragment$$ViewBinder<T extends McyRechargeBankBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first so the base fragment's views exist before these are added.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recharge_bank_notice_ll, "field 'noticeLinearLayout'");
        // noticeLinearLayout is declared as a plain View, so unlike the others it needs no cast.
        target.noticeLinearLayout = view;
        view = finder.findRequiredView(source, R.id.recharge_bank_book_btn, "field 'bookButton'");
        target.bookButton = finder.<Button>castView(view, R.id.recharge_bank_book_btn, "field 'bookButton'");
        view = finder.findRequiredView(source, R.id.recharge_bank_deactivate_btn, "field 'deactivateButton'");
        target.deactivateButton = finder.<Button>castView(view, R.id.recharge_bank_deactivate_btn, "field 'deactivateButton'");
        view = finder.findRequiredView(source, R.id.recharge_bank_first_price_cc, "field 'firstClickCell'");
        target.firstClickCell = finder.<BaseClickCell>castView(view, R.id.recharge_bank_first_price_cc, "field 'firstClickCell'");
        view = finder.findRequiredView(source, R.id.recharge_bank_second_price_cc, "field 'secondClickCell'");
        target.secondClickCell = finder.<BaseClickCell>castView(view, R.id.recharge_bank_second_price_cc, "field 'secondClickCell'");
        view = finder.findRequiredView(source, R.id.recharge_bank_third_price_cc, "field 'thirdClickCell'");
        target.thirdClickCell = finder.<BaseClickCell>castView(view, R.id.recharge_bank_third_price_cc, "field 'thirdClickCell'");
    }

    @Override public void unbind(T target) {
        // Each field is nulled so the fragment keeps no reference to the view hierarchy it no
        // longer shows.
        super.unbind(target);

        target.noticeLinearLayout = null;
        target.bookButton = null;
        target.deactivateButton = null;
        target.firstClickCell = null;
        target.secondClickCell = null;
        target.thirdClickCell = null;
    }
}
