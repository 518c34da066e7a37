/*
 * Shows an avatar image that the user can replace by taking a photo or picking one from the
 * gallery, then cropping it to a square with UCrop, or clear back to a default picture. A tap runs
 * a permission request, and once it is granted the host fragment opens a context menu whose item
 * handler starts the camera, gallery or delete flow. Results come back through onActivityResult on
 * the host fragment. Each request code packs a launch counter into its upper bits and the
 * operation into its low 8 bits, so only the instance that made the latest launch acts on the
 * result. A static weak reference marks which instance built the last context menu, so only that
 * instance handles the chosen item.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.ComponentMain;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.IPermissionReAskCondition;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.FileHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class VfUserSelectableImage extends BaseCustomView<BaseScreenPresenter> implements BaseScreenFragment.BaseFragmentListener, BaseCustomView.ContextMenuEnabledView {

    /**
     * Upper bound in pixels on the cropped result's width and height, passed to UCrop's
     * withMaxResultSize.
     */
    protected final static int MAX_HEIGHT = 768;
    protected final static int MAX_WIDTH = 768;

    /**
     * Operation codes kept in the low 8 bits of a request code. They share the switch in
     * onActivityResult with UCrop.REQUEST_CROP, so they must stay below 256 and differ from it.
     */
    protected final static int REQUEST_IMAGE_CAPTURE = 67;
    protected final static int REQUEST_IMAGE_GALLERY = 68;

    /**
     * Shared by all instances and incremented before every launch, so each launch puts a new value
     * in the request code's upper bits.
     */
    protected static int requestCounter = 1;

    public interface IUserSelectableImageOperationListener {
        void onCropped(Uri imageURI);
        void onDelete();
    }

    @BindView(R.id.avatar_image)
    protected ImageView avatarImage;

    @Inject
    protected FileHelper fileHelper;

    /**
     * Counter value from this instance's latest launch. onActivityResult compares the decoded
     * upper bits with it, and buildTempFileName puts it in the file name.
     */
    protected int instanceRequestCounter = 0;
    /**
     * One-shot gate for onActivityResult. It is cleared on the first result it lets through and
     * set again just before each startActivityForResult from this view.
     */
    protected boolean acceptActivityResult = true;

    /**
     * Controls whether the delete item appears in the context menu, and is set by a successful
     * crop or a confirmed delete.
     */
    protected boolean imageSelected = false;

    /**
     * Camera output file, created for each camera launch and deleted after a successful crop.
     */
    protected File tempPhotoFile = null;
    /**
     * Where UCrop writes the cropped image. It is rebuilt from buildImageFileName before each crop
     * launch.
     */
    protected File destinationFile;

    /**
     * Static, so it points at whichever instance last built the context menu.
     * onContextItemSelected compares it with this.
     */
    protected static WeakReference<VfUserSelectableImage> userSelectableImageWeakReference;

    public enum SelectableImageOperatingMode{
        Temporary,
        Permanent
    }
    protected SelectableImageOperatingMode mode = SelectableImageOperatingMode.Permanent;

    /**
     * Passed unchanged to the permission builder as its path.
     */
    protected String permissionPath = "";

    protected IPermissionReAskCondition reAskCondition = new AlwaysAskCondition();

    /**
     * -1 means no default is set, so clearing the image falls back to ic_avatar_dark.
     */
    protected int defaultAvatarResId = -1;

    protected IUserSelectableImageOperationListener operationListener;

    /**
     * Returns null when no fragment reference is set or the fragment has been collected. Callers
     * that check for null skip their work in that case.
     */
    protected BaseScreenFragment getBaseFragment(){
        if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null){
            return getBaseFragmentWeakReference().get();
        }
        return null;
    }

    public SelectableImageOperatingMode getMode() {
        return mode;
    }

    public void setMode(SelectableImageOperatingMode mode) {
        this.mode = mode;
    }

    public boolean isImageSelected() {
        return imageSelected;
    }

    public void setImageSelected(boolean imageSelected) {
        this.imageSelected = imageSelected;
    }

    public String getPermissionPath() {
        return permissionPath;
    }

    public void setPermissionPath(String permissionPath) {
        this.permissionPath = permissionPath;
    }

    public IPermissionReAskCondition getReAskCondition() {
        return reAskCondition;
    }

    public void setReAskCondition(IPermissionReAskCondition reAskCondition) {
        this.reAskCondition = reAskCondition;
    }

    public IUserSelectableImageOperationListener getOperationListener() {
        return operationListener;
    }

    public void setOperationListener(IUserSelectableImageOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Without attributes, setupLayout(null) uses the rectangular layout and no default image.
     */
    public VfUserSelectableImage(Context context) {
        super(context);

        setupLayout();
    }

    public VfUserSelectableImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupLayout(attrs);
    }

    public VfUserSelectableImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupLayout(attrs);
    }

    /**
     * Registering as a fragment listener is what routes onActivityResult here. If there is no
     * fragment when init runs, no click listener is set and taps do nothing.
     */
    @Override
    public void init() {
        super.init();

        if (getBaseFragment() != null) {
            getBaseFragment().registerBaseFragmentListener(this);
            getBaseFragment().registerForContextMenu(this);
            this.setOnClickListener(view -> {
                if (getBaseFragment() != null) {
                    openContextMenu();
                }
            });
        }
    }

    protected void setupLayout() {
        setupLayout(null);
    }

    /**
     * Attribute index 1 chooses the layout: absent or "0" gives rectangular, "1" gives circular,
     * and any other value, e.g. "2", gives red_plus_circular_image. Attribute index 0 is an
     * optional default image. If ComponentMain is unavailable, the injection is skipped and
     * fileHelper stays null.
     */
    protected void setupLayout(AttributeSet attrs) {
        int layoutId = R.layout.layout_rectangular_image;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VfUserSelectableImage, 0, 0);

        if (a != null) {
            String maskType = "0";

            if (a.getString(1) != null)
                maskType = a.getString(1);

            if (!maskType.equalsIgnoreCase("0")) {
                if (maskType.equalsIgnoreCase("1"))
                    layoutId = R.layout.layout_circular_image;
                else
                    layoutId = R.layout.red_plus_circular_image;
            }
        }

        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this);

        // This must come after ButterKnife.bind, because avatarImage is only assigned by the
        // binding.
        if (a != null) {
            int defaultImageId = a.getResourceId(0, 0);

            if (defaultImageId != 0)
                avatarImage.setImageResource(defaultImageId);

            a.recycle();
        }

        ComponentMain componentMain = ComponentMain.Initializer.get();

        if (componentMain != null)
            componentMain.inject(this);
    }

    /**
     * A presenter whose loadViewData does nothing, since this view loads no data of its own.
     */
    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {}
        };
    }

    /**
     * On grant, the fragment opens this view's context menu. On denial, a non-cancelable dialog
     * with the camera-denied strings is shown instead.
     */
    protected void openContextMenu() {
        PRunnable onGrantedPRunnable = new PRunnable() {
            @Override
            public void run() {
                if (getBaseFragment() != null) {
                    getBaseFragment().openContextMenu(VfUserSelectableImage.this);
                }
            }
        };

        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                String title = getContext().getString(R.string.vf_camera_access_denied_title);
                String message = getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);

                showDialog(title, message, false, null);
            }
        };

        PermissionRequestBuilder builder = new PermissionRequestBuilder();
        builder.setActivity(getBaseFragment().getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGrantedPRunnable)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setPath(permissionPath)
                .setReAskCondition(reAskCondition)
                .build()
                .ask();
    }

    /**
     * The file goes in the app's files directory and is keyed by the launch counter; e.g. counter
     * 5 gives ".../temp-image-5.jpeg". Each launch therefore writes to a new name.
     */
    protected String buildTempFileName() {
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + "/temp-image-" + instanceRequestCounter + ".jpeg";
    }

    /**
     * Overridable hook for the crop destination; by default it reuses the temp name.
     */
    protected String buildImageFileName() {
        return buildTempFileName();
    }

    protected void handleCamera() {
        dispatchTakePictureIntent();
    }

    protected void handleGallery() {
        dispatchPickImageIntent();
    }

    /**
     * Asks for confirmation first. On yes, it clears the selection, shows the default image and
     * notifies onDelete. On no, nothing changes.
     */
    protected void handleDelete() {
        getBaseFragment().showDialog(
                getResources().getString(R.string.vf_info),
                getResources().getString(R.string.vf_avatar_deleteexisting_title),
                true,
                null,
                new Runnable() {

                    @Override
                    public void run() {
                        setImageSelected(false);
                        updateImage((Uri) null);

                        if (operationListener != null) {
                            operationListener.onDelete();
                        }
                    }
                },
                new Runnable() {

                    @Override
                    public void run() {
                        // don't do anything
                    }
                }
        );
    }

    /**
     * A non-null Uri is loaded by Glide with a circle crop, skipping both memory and disk caches,
     * so a changed file at the same path is read again. A null Uri shows the default resource, or
     * ic_avatar_dark when none is set.
     */
    public void updateImage(Uri fileUri){

        if (fileUri != null) {

            Glide.with(context)
                    .load(fileUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarImage);

        }
        else{
            avatarImage.setImageURI(null);

            if (getDefaultAvatarResId() != -1){
                avatarImage.setImageResource(getDefaultAvatarResId());
            }else{
                avatarImage.setImageResource(R.drawable.ic_avatar_dark);
            }
        }

    }

    /**
     * A value of -1 is ignored. Clearing the URI first stops an earlier URI image from staying in
     * place.
     */
    public void updateImage(int resourceId){

        if (resourceId != -1) {

            avatarImage.setImageURI(null);
            avatarImage.setImageResource(resourceId);

        }

    }

    /**
     * Queries PhoneLookup with the URL-encoded number and returns true when at least one row
     * matches. A null number returns false without a query.
     */
    public boolean contactExists(Context context, String number) {
        /// number is the phone number
        if (number == null) {
            return false;
        }
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] mPhoneNumberProjection = { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
        Cursor cur = context.getContentResolver().query(lookupUri,mPhoneNumberProjection, null, null, null);
        try {
            if (cur.moveToFirst()) {
                return true;
            }
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }

    /**
     * The cast truncates, so 1 dp at 240 dpi gives 1.5, which becomes 1 px.
     */
    public static int convertDpToPixel(int dp,Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 480 dpi gives a factor of 3 (10 dp becomes 30 px), and 240 dpi gives 1.5.
        return (int) (dp * (metrics.densityDpi / 160f));
    }

    /**
     * Does nothing unless a camera app resolves the intent and the fragment is present. The camera
     * is asked to write the full photo to tempPhotoFile through EXTRA_OUTPUT. If the file cannot
     * be created, nothing is launched and the counters stay unchanged.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {

            if (getBaseFragment() != null) {
                // Create the File where the photo should go
                try {
                    tempPhotoFile = fileHelper.tempFile("image-", ".jpeg", context.getFilesDir());
                } catch (Exception ex) {
                    // Error occurred while creating the File
                    tempPhotoFile = null;
                    Log.e("VfUserSelectableImage", "Could not create temp photo file", ex);
                }

                // Continue only if a File is available
                if (tempPhotoFile != null) {

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileHelper.toUri(tempPhotoFile));

                    // Example: requestCounter going from 2 to 3 gives the request code (3 << 8) +
                    // 67 = 835.
                    requestCounter++;
                    instanceRequestCounter = requestCounter;
                    acceptActivityResult = true;
                    getBaseFragment().startActivityForResult(takePictureIntent, (requestCounter << 8) + REQUEST_IMAGE_CAPTURE);
                }
            }
        }
    }

    /**
     * Uses the same code packing as the camera path; e.g. counter 4 gives (4 << 8) + 68 = 1092.
     */
    private void dispatchPickImageIntent() {

        Intent pickImageIntent = new Intent(Intent.ACTION_PICK);
        pickImageIntent.setType("image/*");

        requestCounter++;
        instanceRequestCounter = requestCounter;
        acceptActivityResult = true;
        getBaseFragment().startActivityForResult(pickImageIntent, (requestCounter << 8) + REQUEST_IMAGE_GALLERY);
    }

    /**
     * Valid when the media store gives a file path for the Uri and that file exists on disk, or
     * when the Uri's content can be opened for reading.
     */
    private boolean isValidUri(Uri uri) {
        boolean validUri = false;
        String mediaPath = "";

        Cursor cursor = getBaseFragment().getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst())
                mediaPath = cursor.getString(0);

            cursor.close();
        }

        // A null DATA value skips the file check and falls through to opening the stream.
        if (mediaPath != null) {
            File file = new File(mediaPath);
            if (file.exists())
                validUri = true;
        }

        if (!validUri)
            validUri = canOpenUri(uri);

        return validUri;
    }

    /**
     * Reports whether the content resolver can open a stream for the Uri. Any exception counts as
     * unreadable, and errors while closing the stream are ignored.
     */
    private boolean canOpenUri(Uri uri) {
        InputStream stream = null;
        try {
            stream = getBaseFragment().getActivity().getContentResolver().openInputStream(uri);
            return stream != null;
        } catch (Exception ex) {
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Example: code 835 decodes to instance counter 3 and operation 67 (capture). The gate is
     * closed for every result and opened again only when a crop is launched. So a result with a
     * stale counter is ignored but still uses up the gate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!acceptActivityResult)
            return;

        acceptActivityResult = false;

        // upper bits carry the instance counter, lower 8 bits the operation
        int instanceCounter = requestCode >> 8;
        int requestCodeOperation = requestCode & 0xFF;

        switch (requestCodeOperation) {
            case REQUEST_IMAGE_GALLERY: {
                // The picked Uri must resolve to an existing file or be openable before it is
                // cropped.
                if (data != null && data.getData() != null && isValidUri(data.getData())) {

                    if (instanceCounter == instanceRequestCounter) {
                        Uri sourceUri = data.getData();
                        destinationFile = new File(buildImageFileName());
                        Uri destinationUri = Uri.fromFile(destinationFile);
                        // Re-arms the gate so the crop result, tagged with the same counter and
                        // UCrop.REQUEST_CROP, gets through.
                        acceptActivityResult = true;
                        getBaseFragment().startActivityForResult(UCrop.of(sourceUri, destinationUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(MAX_WIDTH, MAX_HEIGHT)
                                .getIntent(getContext()), (instanceRequestCounter << 8) + UCrop.REQUEST_CROP);
                    }
                }
            }
            break;

            case REQUEST_IMAGE_CAPTURE: {
                // A non-empty temp file means the camera wrote a photo. The result code itself is
                // not checked on this path.
                if (tempPhotoFile != null && tempPhotoFile.exists() && tempPhotoFile.length() > 0) {

                    if (instanceCounter == instanceRequestCounter) {
                        Uri sourceUri = Uri.fromFile(tempPhotoFile);
                        destinationFile = new File(buildImageFileName());
                        Uri destinationUri = Uri.fromFile(destinationFile);
                        acceptActivityResult = true;
                        getBaseFragment().startActivityForResult(UCrop.of(sourceUri, destinationUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(MAX_WIDTH, MAX_HEIGHT)
                                .getIntent(getContext()), (instanceRequestCounter << 8) + UCrop.REQUEST_CROP);
                    }
                }
            }
            break;

            // Only RESULT_OK from a crop with a matching counter updates the image and notifies
            // the listener with the destination Uri. Only the camera temp file is deleted; a
            // gallery source is left alone.
            case UCrop.REQUEST_CROP: {
                if (resultCode == Activity.RESULT_OK) {

                    if (instanceCounter == instanceRequestCounter) {
                        if (destinationFile != null && destinationFile.exists()) {
                            setImageSelected(true);
                            updateImage(Uri.fromFile(destinationFile));

                            if (operationListener != null) {
                                operationListener.onCropped(Uri.fromFile(destinationFile));
                            }
                        }

                        if (tempPhotoFile != null && tempPhotoFile.exists()) {
                            tempPhotoFile.delete();
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Records this instance as the owner of the menu. The delete item is shown only while an image
     * is selected.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, MenuInflater inflater) {
        userSelectableImageWeakReference = new WeakReference<VfUserSelectableImage>(this);
        inflater.inflate(R.menu.vf_menu_avatar_options, menu);

        MenuItem clearItem = menu.findItem(R.id.avatar_delete_menu_item);
        clearItem.setVisible(isImageSelected());
    }

    /**
     * Acts only when this instance built the last context menu, and returns false in every other
     * case, including unknown item ids.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean handled = false;
        if (userSelectableImageWeakReference != null && userSelectableImageWeakReference.get() != null && userSelectableImageWeakReference.get() == this) {

            switch (item.getItemId()) {
                case R.id.avatar_camera_menu_item: {
                    handleCamera();
                    handled = true;
                }
                break;

                case R.id.avatar_gallery_menu_item: {
                    handleGallery();
                    handled = true;
                }
                break;

                case R.id.avatar_delete_menu_item: {
                    handleDelete();
                    handled = true;
                }
                break;
            }
        }

        return handled;
    }


    public void setDefaultAvatarResId(int defaultAvatarResId) {
        this.defaultAvatarResId = defaultAvatarResId;
    }

    public int getDefaultAvatarResId() {
        return defaultAvatarResId;
    }
}
