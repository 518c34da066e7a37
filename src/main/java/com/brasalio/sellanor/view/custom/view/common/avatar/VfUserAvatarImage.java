/*
 * Shows and edits a user's avatar, stored as a file named after the user's number in the app's
 * files directory. In permanent mode a crop or delete changes that file at once, updates the
 * model's avatar flag and, a second later, posts an event that other instances showing the same
 * number apply. In temporary mode edits stay in the base class's temporary file until saveAvatar
 * copies them over. setUserModel supplies the model from which the number, and so the file name,
 * is taken.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.FileUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VfUserAvatarImage extends VfUserSelectableImage {
    private boolean initialized = false;
    protected VfLoggedUserModel userModel;
    protected AvatarChangeListener avatarChangeListener;
    protected AvatarLocation avatarLocation;

    public enum AvatarSate {
	UPDATE, DELETE
    }

    private AvatarSate avatarSate;
    /**
     * Set by a delete and cleared by a crop or setup; saveAvatar reads it to decide whether to
     * remove the permanent file.
     */
    private boolean isDeleted = false;

    public AvatarSate getAvatarSate() {
	return avatarSate;
    }

    public void updateAvatarState(AvatarSate avatarSate) {
	this.avatarSate = avatarSate;
    }

    /**
     * For example, number 123 and directory /data/files give /data/files/avatar-123.jpeg.
     */
    public static String buildAvatarImageFileName(String msisdn, File fileDir) {
	String path = fileDir.getAbsolutePath();

	return path + "/avatar-" + msisdn + ".jpeg";
    }

    public VfUserAvatarImage(Context context) {
	super(context);
    }

    public VfUserAvatarImage(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public VfUserAvatarImage(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
    }

    /**
     * Installs the handlers that keep the file, the model flag and the change listener in step
     * after each crop or delete.
     */
    public void setup() {
	isDeleted = false;
	IUserSelectableImageOperationListener listener = new IUserSelectableImageOperationListener() {

	    @Override
	    public void onCropped(Uri resultUri) {
		isDeleted = false;
		if (mode == SelectableImageOperatingMode.Permanent) {
		    updateAndBroadcast();
		}

		if (avatarChangeListener != null)
		    avatarChangeListener.onChange(false);
	    }

	    @Override
	    public void onDelete() {
		isDeleted = true;
		// Runs in both modes; it removes the file named by buildImageFileName, which in temporary
		// mode is the base class's file, not the permanent avatar.
		justDelete();
		if (mode == SelectableImageOperatingMode.Permanent) {
		    if (userModel != null)
			userModel.setHasAvatar(false);

		    updateAndBroadcast();
		}

		if (avatarChangeListener != null)
		    avatarChangeListener.onChange(true);
	    }
	};
	setOperationListener(listener);
    }

    private void justDelete() {
	File existingAvatarFile = new File(buildImageFileName());
	if (existingAvatarFile.exists()) {
	    existingAvatarFile.delete();
	    setImageSelected(false);
	}
    }

    private void updateAvatarState(boolean hasAvatar) {
	if (userModel != null) {
	    userModel.setHasAvatar(hasAvatar);
	}
    }

    private void updateAndBroadcast() {
	justUpdate();
	// Unregister while posting so this view does not react to its own event
	new Handler().postDelayed(() -> {
            // This runs on the looper of the thread that called updateAndBroadcast, about 1000 ms
            // after the file and model were updated.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(new VfUpdateAvatarEvent(getMsisdn(), isImageSelected()));
            EventBus.getDefault().register(this);
        }, 1000);
    }

    private void justUpdate() {
	updateAvatarState(isImageSelected());
	// Stores the path in the inherited destinationFile; when nothing is selected, the shown
	// picture is cleared instead.
	destinationFile = new File(buildImageFileName());
	updateImage(isImageSelected() ? Uri.fromFile(destinationFile) : null);
    }

    /**
     * A multi-SIM red member is keyed by its multi-SIM name; a model with no mobile number, or no
     * model at all, gives an empty string, which then also names the file.
     */
    protected String getMsisdn() {
	String msisdn = "";
	if (userModel != null) {
	    if (userModel instanceof MvfRedMemberModel && ((MvfRedMemberModel) userModel).isMultiSim()) {
            msisdn = ((MvfRedMemberModel) userModel).getMultiSimName();
        }
	    else if (userModel instanceof VfMobileUserModel) {
		String mobileMsisdn = ((VfMobileUserModel) userModel).getMsisdn();
		if (mobileMsisdn != null)
		    msisdn = mobileMsisdn;
	    }
	}
	return msisdn;
    }

    public AvatarChangeListener getAvatarChangeListener() {
	return avatarChangeListener;
    }

    public void setAvatarChangeListener(AvatarChangeListener changeListener) {
	this.avatarChangeListener = changeListener;
    }

    public AvatarLocation getAvatarLocation() {
	return avatarLocation;
    }

    public void setAvatarLocation(AvatarLocation avatarLocation) {
	this.avatarLocation = avatarLocation;
    }

    public interface AvatarChangeListener {
	void onChange(boolean isDeleted);
    }

    public enum AvatarLocation {
	Home, Menu
    }

    public void setUserModel(VfLoggedUserModel userModel) {
	initialized = true;
	this.userModel = userModel;

	if (this.userModel != null) {
        // The flag becomes true only if the model already claimed an avatar and the permanent file
        // exists, so a flag left true without a file is reset to false.
        this.userModel.setHasAvatar(hasAvatar(true));
        if (this.userModel instanceof MvfRedMemberModel && ((MvfRedMemberModel) this.userModel).isMultiSim()) {
            ((MvfRedMemberModel) this.userModel).setImageUrl(null);
            ((MvfRedMemberModel) this.userModel).setEditted(true);
        }
	}

	try {

	    if (this.userModel != null)
            setImageSelected(this.userModel.isHasAvatar());

	} catch (Exception e) {
	    Util.sendExceptionToCrashlytics(e);
	    e.printStackTrace();
	}

	// Uses the permanent path whatever the mode, so a temporary-mode view starts by showing the
	// saved avatar.
	if (hasAvatar(true)) {
	    File currentLocationFile = new File(
		    buildAvatarImageFileName(getMsisdn(), context.getApplicationContext().getFilesDir()));
	    Uri avatarUri = Uri.fromFile(currentLocationFile);
	    updateImage(avatarUri);

        if (this.userModel instanceof MvfRedMemberModel && ((MvfRedMemberModel) this.userModel).isMultiSim()) {
            ((MvfRedMemberModel) this.userModel).setImageUrl(avatarUri.toString());
            ((MvfRedMemberModel) this.userModel).setEditted(true);
        }
	} else
	    updateImage(null);
    }

    @Subscribe
    public void eventListener(VfUpdateAvatarEvent event) {
	if (event != null) {
	    String msisdn = event.getMsisdn();
	    // Events for other numbers are ignored, and a null number never matches.
	    if (msisdn != null && msisdn.equals(getMsisdn())) {
		setImageSelected(event.isHasAvatar());
		justUpdate();
	    }
	}
    }

    @Override
    protected String buildImageFileName() {
	if (mode == SelectableImageOperatingMode.Permanent)
	    return buildAvatarImageFileName(getMsisdn(), context.getApplicationContext().getFilesDir());
	else
	    return super.buildImageFileName();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, MenuInflater inflater) {
	super.onCreateContextMenu(menu, v, menuInfo, inflater);
	// For red members the delete item keeps the visibility the base menu gave it; for others it
	// shows only when the model flag is set and the permanent file exists.
	if (userModel != null)
	    if (!(userModel instanceof MvfRedMemberModel)) {
        MenuItem pCloseItem = menu.findItem(R.id.avatar_delete_menu_item);
        pCloseItem.setVisible(hasAvatar(true));
    }
    }

    /**
     * Does nothing outside temporary mode. It expects userModel to be a red member and the
     * logged-in user to be a postpaid user, because both are cast without checks before the member
     * is written back.
     */
    public void saveAvatar() {
	if (mode == SelectableImageOperatingMode.Temporary) {
	    userModel.setHasAvatar(isImageSelected());
	    VfLoggedUserModel mVfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

	    File destinationFile = new File(
		    buildAvatarImageFileName(getMsisdn(), context.getApplicationContext().getFilesDir()));
	    File tempFile = new File(buildTempFileName());

	    if (isDeleted && destinationFile.exists()) {
		destinationFile.delete();
	    } else if (tempFile.exists()) {
		// Copies into a .part file and then renames it, so the permanent name never points at a
		// half-written copy; if the copy or rename fails, the part file is removed and any earlier
		// avatar stays.
		File partFile = new File(destinationFile.getAbsolutePath() + ".part");
		try {
		    FileUtils.copyFile(new FileInputStream(tempFile), new FileOutputStream(partFile));
		    if (!partFile.renameTo(destinationFile))
			partFile.delete();
		} catch (Exception e) {
		    partFile.delete();
		    e.printStackTrace();
		}

	    }
	    // The image and URL follow what is on disk after this step, not whether the copy
	    // succeeded.
	    boolean transferred = destinationFile.exists();
	    updateImage(transferred ? Uri.fromFile(destinationFile) : null);
	    ((MvfRedMemberModel) userModel).setImageUrl(transferred ? Uri.fromFile(destinationFile).toString() : null);

	    ((VfPostpaidUserModel) mVfLoggedUserModel).updateMember((MvfRedMemberModel) userModel);
	}
    }

    /**
     * For a mobile user with a non-empty number, copies the content at uri into the permanent
     * avatar file and sets the model flag. A null uri sets the flag false without touching any
     * file, and any failure while opening or copying also sets it false.
     */
    public static void updateUserFromUri(Context context, VfLoggedUserModel userModel, Uri uri) {
	if (userModel instanceof VfMobileUserModel) {
	    if (!StringUtils.isEmpty(((VfMobileUserModel) userModel).getMsisdn())) {
		boolean hasAvatar = uri != null;
		try {
		    if (uri != null) {
			AssetFileDescriptor fileDescriptor = context.getContentResolver()
			        .openAssetFileDescriptor(uri, "r");
			FileInputStream src = fileDescriptor.createInputStream();

			String destinationName = buildAvatarImageFileName(((VfMobileUserModel) userModel).getMsisdn(),
			        context.getApplicationContext().getFilesDir());
			File dst = new File(destinationName);
			FileOutputStream dest = new FileOutputStream(dst);
			FileUtils.copyFile(src, dest);
			src.close();
			dest.close();
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		    hasAvatar = false;
		}
		userModel.setHasAvatar(hasAvatar);
	    }
	}
    }

    private boolean hasAvatar() {
	return hasAvatar(false);
    }

    /**
     * With fromSPC true the permanent avatar path is checked; with false, buildImageFileName is
     * checked, which differs in temporary mode. Both cases need the model flag as well as the
     * file.
     */
    private boolean hasAvatar(boolean fromSPC) {
	boolean value = false;
	boolean innerValue = userModel != null && userModel.isHasAvatar();
	File currentLocationFile = new File(
                fromSPC ? buildAvatarImageFileName(getMsisdn(), context.getApplicationContext().getFilesDir()) :
                        buildImageFileName());
	if (innerValue && currentLocationFile.exists()) {
	    value = true;
	}
	return value;
    }

    public boolean isInitialized() {
	return initialized;
    }
}
