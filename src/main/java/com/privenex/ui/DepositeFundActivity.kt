/*
 * Lets the user attach an image and pick an account type, then sends both to the server as a
 * deposit request. On creation it asks the server for account types, and those fill a spinner
 * adapter whose selection callback sets selectedAccountType. The image can come from the camera,
 * the gallery or the crop screen. Each successful path stores a PNG Base64 string in imageBase64
 * and shows a preview. The submit button requires a network connection and a non-empty imageBase64
 * before submitDeposit sends the request, and a success response closes the screen.
 */
package com.privenex.ui

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfButton
import com.privenex.helper.TfTextView
import com.oginotihiro.cropview.CropView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.BitmapHelper
import unnamed.AccountInfo
import unnamed.ImageUtils
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MessageType
import unnamed.OptionsDialog
import unnamed.OrderData
import unnamed.OrderItem
import unnamed.LanguageHelper
import unnamed.Security
import unnamed.ViewIds

class DepositeFundActivity : MainActivity() {

    /**
     * Set by launchCamera before the camera opens, and read back in onActivityResult for
     * CAPTURE_REQUEST, so it has to outlive the round trip to the camera app.
     */
    var imageUri: Uri? = null
    /**
     * Written on the crop worker thread and then read inside runOnUiThread blocks posted from that
     * thread.
     */
    private var bitmap: Bitmap? = null
    /**
     * Shared by the alerts and messages buttons, so a tap on either within 1000 ms of the last
     * accepted tap on either is dropped. For example, alerts at 5000 ms then messages at 5600 ms
     * opens only alerts.
     */
    private var lastClickTime: Long = 0
    /**
     * Assigned in setupSpinner. loadAccountTypes dereferences it with !! inside a Retrofit
     * callback, which runs on the main thread after initViews has returned, so setupSpinner has
     * already run.
     */
    var accountTypeAdapter: OrderData? = null
    /**
     * Sent as a decimal string by submitDeposit, and it stays 0 until a non-empty list arrives.
     */
    var selectedAccountType: Int = 0
    var accountTypeId: Int = 0
    var currentPage = 1
    /**
     * The empty string means no image is attached, and the submit button checks for exactly that.
     */
    var imageBase64 = ""
    /**
     * Request codes that onActivityResult uses to tell gallery results from camera results.
     */
    private val PICK_REQUEST = 1
    private val CAPTURE_REQUEST = 2
    private var imagePath = ""
    /**
     * Appended to the public Documents directory by createImageFile and saveBitmapToFile.
     */
    private val folderPath = "/appimages"
    private var tempFileUri = ""
    var items: List<Security> = ArrayList()
    var attachments = ArrayList<OrderItem>()
    var accountTypes = ArrayList<AccountInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_deposite_fund)
        // Views and the spinner adapter are built before any click listener can refer to them.
        initViews()
        setupClickListeners()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a language change made while the screen was hidden still sets
        // the back arrow's rotation.
        if (LocaleHelper.getLanguage(this@DepositeFundActivity) == "ar") {
            findViewById<AppCompatImageView>(ViewIds.IdHolder.imgBack).rotation = 90f
        } else {
            findViewById<AppCompatImageView>(ViewIds.IdHolder.imgBack).rotation = -90f
        }
    }
    fun initViews() {
        findViewById<TfTextView>(ViewIds.IdHolder.txtAccountType)?.text =
            getString(R.string.account_type_text) + " :"
        // The stored market id is converted with toInt, so it has to be a numeric string.
        loadAccountTypes(LanguageHelper.getMarketId(this@DepositeFundActivity).toInt())
        setupSpinner()
        // A non-empty avatar URI wins, and otherwise AppConstants.logo decides which bundled
        // drawable is shown.
        if (LanguageHelper.getAvatarUri(this@DepositeFundActivity) != "") {
            findViewById<SimpleDraweeView>(ViewIds.IdHolder.imgLogo).setImageURI(LanguageHelper.getAvatarUri(this@DepositeFundActivity))
        } else {
            if (AppConstants.logo == AppConstants.staticLogo.manaf) {
                findViewById<SimpleDraweeView>(ViewIds.IdHolder.imgLogo).setActualImageResource(R.drawable.logo)
            } else {
                findViewById<SimpleDraweeView>(ViewIds.IdHolder.imgLogo).setActualImageResource(R.drawable.alpha_small)
            }
        }
    }

    fun setupSpinner() {
        // The adapter starts on the current accountTypes, which may be empty, and loadAccountTypes
        // later swaps in the server list through setItems.
        accountTypeAdapter = OrderData(this,
            R.layout.spinner_item, R.id.txtMarket_Type, accountTypes, object : OrderData.OnItemSelectedListener {
                override fun onSelected(accountType: Int, accountTypeName: String) {
                    selectedAccountType = accountType
                }
            }
        )

        findViewById<Spinner>(ViewIds.IdHolder.spinnerAccountType).adapter = accountTypeAdapter
        findViewById<Spinner>(ViewIds.IdHolder.spinnerAccountType).setSelection(0)
    }

    fun setupClickListeners() {
        // The option dialog opens only when all required permissions are already granted;
        // otherwise the tap only requests them and the user has to tap again.
        findViewById<TfButton>(ViewIds.IdHolder.btnChooseImage).setOnClickListener { v ->
            AppUtils.hideKeyboard(this, v)
            if (hasStoragePermissions()) {
                // Option 0 captures a photo, option 1 picks one from the gallery
                OptionsDialog(this, object : OptionsDialog.OnOptionSelectedListener {
                    @SuppressLint("CheckResult")
                    override fun onOptionSelected(position: Int) {
                        when (position) {
                            0 -> launchCamera()
                            1 -> pickImage()
                        }
                    }
                })
            } else {
                requestStoragePermissions()
            }
        }

        // The crop UI is hidden and the content restored right away, while the bitmap work runs on
        // a separate thread.
        findViewById<TfButton>(ViewIds.IdHolder.btnCropDone).setOnClickListener { v ->
            findViewById<RelativeLayout>(ViewIds.IdHolder.layoutContent).visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds.IdHolder.layoutCrop).visibility = View.GONE
            findViewById<CropView>(ViewIds.IdHolder.cropView).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.IdHolder.layoutCropActions).visibility = View.GONE
            findViewById<AppCompatImageView>(ViewIds.IdHolder.imgToolbarIcon).visibility = View.VISIBLE

            object : Thread() {
                @RequiresApi(Build.VERSION_CODES.Q)
                override fun run() {
                    bitmap = findViewById<CropView>(ViewIds.IdHolder.cropView).output
                    // Saves the cropped bitmap to a temporary URI, which is reloaded below to feed
                    // the preview.
                    val imageUri = BitmapHelper.saveToTempUri(this@DepositeFundActivity, bitmap)
                    runOnUiThread {
                        // imageBase64 is assigned on the UI thread, the same thread that reads it
                        // in the submit handler.
                        imageBase64 = encodeBitmapToBase64(bitmap!!)
                        Glide.with(this@DepositeFundActivity).asBitmap()
                            .load(BitmapHelper.loadBitmapFromUri(this@DepositeFundActivity, imageUri)).into(
                                findViewById<AppCompatImageView>(ViewIds.IdHolder.imgPreview)
                            )
                    }
                    // Writes the crop to a fixed file named "cropped" in cacheDir, replacing
                    // whatever the previous crop left there.
                    val resultUri = Uri.fromFile(File(cacheDir, "cropped"))
                    ImageUtils.saveBitmap(
                        context = this@DepositeFundActivity,
                        bitmap = bitmap,
                        target = resultUri,
                        quality = 100
                    )
                    val stream = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    runOnUiThread {
                        // Dismisses the progress dialog only after the crop has been saved and
                        // compressed.
                        progressDialog?.dismiss()
                    }
                }
            }.start()
        }

        findViewById<AppCompatImageView>(ViewIds.IdHolder.imgAlerts).setOnClickListener { v ->
            //Prevent Rapid click
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@DepositeFundActivity, v)
            AlertListsActivity.start(this@DepositeFundActivity)
        }

        findViewById<AppCompatImageView>(ViewIds.IdHolder.imgMessages).setOnClickListener { v ->
            //Prevent Rapid click
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            AppUtils.hideKeyboard(this@DepositeFundActivity, v)
            MessageActivity.start(this@DepositeFundActivity)
        }

        findViewById<AppCompatImageView>(ViewIds.IdHolder.imgBack).setOnClickListener { onBackPressed() }

        // The checks run in order: network first, then image presence, and only then the request.
        // The account type is not checked here.
        findViewById<TfButton>(ViewIds.IdHolder.btnSubmit).setOnClickListener { v ->
            if (!AppUtils.isNetworkAvailable(this)) {
                val errorMsg =
                    this@DepositeFundActivity.resources.getString(R.string.internet_connection)
                AppUtils.showSnackbar(this, errorMsg, MessageType.ERROR)
                return@setOnClickListener
            }
            if (imageBase64 == "") {
                val errorMsg = getString(R.string.please_upload_image)
                AppUtils.showSnackbar(this, errorMsg, MessageType.ERROR)
                return@setOnClickListener
            }
            submitDeposit()
        }
    }

    fun hasStoragePermissions(): Boolean {
        // API 33 and above checks the media permission set, and older versions check the storage
        // set. all() returns true for an empty array.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> AppConstants.mediaPermissions
            else -> AppConstants.storagePermissions
        }
        return permissions.all { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    @SuppressLint("NewApi")
    fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(AppConstants.mediaPermissions, 100)
        } else {
            requestPermissions(AppConstants.storagePermissions, 100)

        }
    }

    fun pickImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // The chooser result comes back to onActivityResult under PICK_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "Select File"), PICK_REQUEST)
    }

    /**
     * Shows no progress dialog of its own, yet both callbacks call dismissDialog. Without a
     * network connection it returns early and leaves the spinner on its current items.
     */
    fun loadAccountTypes(marketId: Int) {
        if (!AppUtils.isNetworkAvailable(this)) {
            val errorMsg = this@DepositeFundActivity.resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, errorMsg, MessageType.ERROR)
            return
        }
        val apiService = ApiClient.getService(this@DepositeFundActivity)
        val call = apiService.getAccountTypes(
            LanguageHelper.getToken(this@DepositeFundActivity),
            LanguageHelper.getClientId(this@DepositeFundActivity),
            marketId.toString(),
            LanguageHelper.getLanguageCodeEn(this@DepositeFundActivity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )
        call.enqueue(object : Callback<ApiResponse<List<AccountInfo>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<AccountInfo>>>,
                response: Response<ApiResponse<List<AccountInfo>>>
            ) {
                dismissDialog()
                // Only a body with status 1 and a non-empty data list changes anything; every
                // other response is ignored without a message.
                if (response.body() != null && response.body()?.status == 1) {
                    if (response.body()!!.data.size > 0) {
                        accountTypes = response.body()?.data as ArrayList<AccountInfo>
                        // selectedAccountType holds the accountType value of an entry. It starts
                        // as the first entry's value and is replaced by the account type from
                        // onSelected. An empty list leaves both accountTypes and
                        // selectedAccountType unchanged.
                        selectedAccountType = accountTypes[0].accountType
                        accountTypeAdapter!!.setItems(accountTypes)
                    }
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<AccountInfo>>>, t: Throwable) {
                dismissDialog()
                // Network or parsing failures show the throwable's localized message as an error
                // snackbar.
                AppUtils.showSnackbar(this@DepositeFundActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * Sends only the image, not an account type. Status 1 shows the server message and closes the
     * screen, any other status shows that message as a warning, and a null body shows a generic
     * warning.
     */
    fun uploadDepositImage() {
        if (!AppUtils.isNetworkAvailable(this)) {
            val errorMsg = this@DepositeFundActivity.resources.getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, errorMsg, MessageType.ERROR)
        } else {
            // The progress dialog shown here is dismissed in both callbacks.
            showProgress(this@DepositeFundActivity, getString(R.string.msg_please_wait))
            val apiService = ApiClient.getService(this@DepositeFundActivity)
            val call = apiService.uploadDepositImage(
                LanguageHelper.getToken(this@DepositeFundActivity),
                LanguageHelper.getClientId(this@DepositeFundActivity),
                imageBase64,
                LanguageHelper.getLanguageCodeEn(this@DepositeFundActivity),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )
            call.enqueue(object : Callback<ApiResponse<List<Any>>> {
                override fun onFailure(call: Call<ApiResponse<List<Any>>>, t: Throwable) {
                    dismissDialog()
                    AppUtils.showSnackbar(this@DepositeFundActivity, t.localizedMessage.toString(), MessageType.ERROR)
                }

                override fun onResponse(
                    call: Call<ApiResponse<List<Any>>>,
                    response: Response<ApiResponse<List<Any>>>
                ) {
                    dismissDialog()
                    if (response.body() != null) {
                        if (response.body()?.status == 1) {
                            AppUtils.showSnackbar(
                                this@DepositeFundActivity,
                                response.body()!!.message,
                                MessageType.SUCCESS
                            )
                            onBackPressed()
                        } else {
                            AppUtils.showSnackbar(
                                this@DepositeFundActivity,
                                response.body()!!.message,
                                MessageType.WARNING
                            )
                        }
                    } else {
                        AppUtils.showSnackbar(
                            this@DepositeFundActivity,
                            getString(R.string.something_went_wrong),
                            MessageType.WARNING
                        )
                    }
                }
            })
        }
    }

    /**
     * Does no network check of its own, so callers must do one first, as the submit button does.
     */
    fun submitDeposit() {
        showProgress(this@DepositeFundActivity, getString(R.string.msg_please_wait))
        val apiService = ApiClient.getService(this@DepositeFundActivity)
        val call = apiService.submitDeposit(
            LanguageHelper.getToken(this@DepositeFundActivity),
            imageBase64,
            LanguageHelper.getClientId(this@DepositeFundActivity),
            selectedAccountType.toString(),
            LanguageHelper.getLanguageCodeEn(this@DepositeFundActivity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        )

        call.enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                dismissDialog()
                // Only status 1 is acted on. Any other status, or a null body, just dismisses the
                // dialog, and the user stays on the screen with the image kept.
                if (response.body() != null && response.body()?.status == 1) {
                    val message = response.body()?.message
                    AppUtils.showSnackbar(
                        this@DepositeFundActivity,
                        message!!.toString(),
                        MessageType.SUCCESS
                    )
                    onBackPressed()
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                dismissDialog()
                AppUtils.showSnackbar(this@DepositeFundActivity, t.localizedMessage.toString(), MessageType.ERROR)
            }
        })
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT breaks the output
     * into lines of 76 characters, so the string the server receives contains newlines.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Launch the camera to capture a picture.
     */
    fun launchCamera() {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "New Picture")
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        // Inserts an empty MediaStore row first, so the camera writes a full-size photo there
        // instead of returning a thumbnail.
        imageUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, CAPTURE_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Builds the Documents path plus folderPath. mkdir creates only the last directory, so the
        // Documents directory must already exist.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .toString()
                    + folderPath
        )
        if (!file.exists()) {
            file.mkdir()
        }

        // createTempFile adds a random part between the prefix and ".jpg", so two calls in the
        // same millisecond still get different files.
        val image = File.createTempFile(imageFileName, ".jpg", file)
        // Keeps a "file:" URI string to the new file in tempFileUri.
        tempFileUri = "file:" + image.absolutePath
        return image
    }

    fun setImageFromPath(path: String?) {
        // A null path or a missing file is ignored, and the preview is left unchanged.
        if (path != null) {
            val imgFile = File(path)
            if (imgFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                val preview = findViewById<AppCompatImageView>(ViewIds.IdHolder.imgPreview)
                // Scales to the preview's current size, so the view must already be laid out;
                // otherwise the size is zero.
                displayImage(scaleBitmap(bitmap, preview.width, preview.height), imgFile.absolutePath)
            }
        }
    }

    fun displayImage(bitmap: Bitmap, p: String?) {
        Glide.with(this).asBitmap()
            .load(bitmap).into(findViewById<AppCompatImageView>(ViewIds.IdHolder.imgPreview))
        // p must not be null, and it is recorded as imagePath after the preview load has started.
        imagePath = p!!
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The gallery branch runs whenever data is present, whatever the resultCode.
        if (requestCode == PICK_REQUEST) {
            if (data != null) {
                // Clears any earlier image first, so a rejected BMP or GIF, or a failed decode,
                // leaves nothing to submit.
                imageBase64 = ""
                val imageUri = data.data
                val contentResolver = contentResolver
                val mimeType = contentResolver.getType(imageUri!!)
                // A null MIME type compares unequal in both checks and falls through to the decode
                // branch.
                if (mimeType.equals("image/x-ms-bmp", ignoreCase = true) ||
                    mimeType.equals("image/gif", ignoreCase = true)
                ) {
                    val alertDialog = AlertDialog.Builder(this).create()
                    alertDialog.setMessage(resources.getString(R.string.unsupported_file))
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        "OK"
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }

                    alertDialog.show()
                } else {
                    // Decodes the picked image once for the Base64 string, while Glide loads the
                    // URI on its own for the preview.
                    val bitmap = BitmapHelper.loadBitmapFromUri(this@DepositeFundActivity, imageUri)
                    try {
                        imageBase64 = encodeBitmapToBase64(bitmap)
                        Glide.with(this).asBitmap()
                            .load(imageUri).into(findViewById<AppCompatImageView>(ViewIds.IdHolder.imgPreview))
                    } catch (e: IOException) {
                        val errorMsg = e.localizedMessage
                    }
                }
            }
        } else if (requestCode == CAPTURE_REQUEST && resultCode < 0) {
            try {
                val bitmap =
                    BitmapHelper.loadBitmapFromUri(this@DepositeFundActivity, imageUri)
                imageBase64 = encodeBitmapToBase64(bitmap)
                Glide.with(this).asBitmap()
                    .load(imageUri).into(findViewById<AppCompatImageView>(ViewIds.IdHolder.imgPreview))
            } catch (e: Exception) {
                // Any failure here leaves imageBase64 as it was before the capture.
                val errorMsg = e.localizedMessage
            }
        }
    }

    /**
     * Keeps the aspect ratio. A landscape image fits the target width, and any other image fits
     * the target height. For example, 4000x3000 into 800x600 gives a height of 3000*800/4000 =
     * 600, so 800x600. 3000x4000 into 800x600 gives a width of 3000*600/4000 = 450, so 450x600.
     * Integer division truncates, and createScaledBitmap rejects a width or height of zero.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        var tmpWidth = width
        var tmpHeight = height
        if (bitmap.width > bitmap.height) {
            // landscape
            tmpHeight = bitmap.height * width / bitmap.width
        } else {
            tmpWidth = bitmap.width * height / bitmap.height
        }
        return Bitmap.createScaledBitmap(bitmap, tmpWidth, tmpHeight, true)
    }

    fun saveBitmapToFile(myBitmap: Bitmap): String {
        var fos: FileOutputStream? = null

        val bytes = ByteArrayOutputStream()
        // The whole image is compressed into memory before any file is opened.
        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .toString() +
                    folderPath
        )
        folder.toString()
        if (!folder.exists()) {//If there is no folder it will be created.
            // mkdirs also creates missing parent directories, unlike the mkdir in createImageFile.
            folder.mkdirs()
        }
        try {
            val calender = Calendar.getInstance()
            // The file is named by the current time in milliseconds, so two saves in the same
            // millisecond would use the same name.
            val f = File(folder, calender.timeInMillis.toString() + ".jpg")

            f.createNewFile()

            //write the bytes in file
            fos = FileOutputStream(f)
            fos.write(bytes.toByteArray())
            // Asks the media scanner to index the new file so gallery apps can see it.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(f.path),
                arrayOf("image/jpeg"),
                null
            )
            fos.close()
            "File Saved::--->" + f.absolutePath
            // Returns the absolute path on success; an IOException falls through and the method
            // returns an empty string.
            return f.absolutePath
        } catch (e: IOException) {
            e.localizedMessage
        }

        return ""
    }

    /**
     * The two success handlers call this method as well, so a successful request closes the screen
     * the same way the back button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.finishActivity(this@DepositeFundActivity, false)
    }

    companion object {
        /**
         * A null activity does nothing; otherwise the helper opens this screen with the flags true
         * and false.
         */
        fun start(activity: MainActivity?) {
            activity?.let {
                AppUtils.startActivityClassWithFinish(
                    activity,
                    DepositeFundActivity::class.java,
                    true,
                    false
                )
            }
        }
    }
}
