package com.dortevel.uavproject.zxing.activity

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * 扫一扫（二维码 / 条码扫描）
 *
 * Shows the back camera and decodes preview frames with ZXing until a code is found, then returns
 * RESULT_OK with the decoded text in the String extra "qr_scan_result"
 * (HomeFragment.INTENT_EXTRA_KEY_QR_SCAN). Back returns RESULT_CANCELED. The caller asks for the
 * camera permission before starting this screen.
 */
class DSCaptureActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    companion object {
        const val INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result"

        /**
         * Pause between two decode attempts, so the decoder does not run on every frame.
         */
        private const val FRAME_INTERVAL_MS = 150L
    }

    private var mCamera: Camera? = null
    private var mHasSurface = false
    private var mFinished = false
    private val mMainHandler = Handler(Looper.getMainLooper())
    private var mDecodeThread: HandlerThread? = null
    private var mDecodeHandler: Handler? = null
    private val mReader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ds_capture)
        findViewById<TextView>(R.id.tvTitles).text = "扫一扫"
        findViewById<SurfaceView>(R.id.sv_preview).holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        val thread = HandlerThread("qr-decode")
        thread.start()
        mDecodeThread = thread
        mDecodeHandler = Handler(thread.looper)
        if (mHasSurface) {
            openCamera(findViewById<SurfaceView>(R.id.sv_preview).holder)
        }
    }

    override fun onPause() {
        closeCamera()
        mMainHandler.removeCallbacksAndMessages(null)
        mDecodeThread?.quit()
        mDecodeThread = null
        mDecodeHandler = null
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mHasSurface = true
        if (mCamera == null && mDecodeHandler != null) {
            openCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHasSurface = false
        closeCamera()
    }

    private fun openCamera(holder: SurfaceHolder) {
        try {
            val camera = Camera.open() ?: throw RuntimeException("no back camera")
            // Held at once, so closeCamera releases it if a later step throws.
            mCamera = camera
            // The sensor is landscape and the screen portrait.
            camera.setDisplayOrientation(90)
            val params = camera.parameters
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera.parameters = params
            }
            camera.setPreviewDisplay(holder)
            camera.startPreview()
            requestFrame()
        } catch (e: Exception) {
            LogUtil.e("DSCaptureActivity", "open camera failed: $e")
            closeCamera()
            ToastUtil.showShortToast("无法打开相机，请检查相机权限")
            finish()
        }
    }

    private fun closeCamera() {
        mCamera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        mCamera = null
    }

    private fun requestFrame() {
        if (!mFinished) {
            mCamera?.setOneShotPreviewCallback(this)
        }
    }

    /**
     * One frame at a time: the frame is decoded on the decode thread, and the next one is requested
     * only after this attempt failed.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = try {
            camera?.parameters?.previewSize
        } catch (e: RuntimeException) {
            null
        }
        val handler = mDecodeHandler
        if (data == null || size == null || handler == null) {
            mMainHandler.postDelayed({ requestFrame() }, FRAME_INTERVAL_MS)
            return
        }
        val width = size.width
        val height = size.height
        handler.post {
            val text = decode(data, width, height)
            mMainHandler.post {
                if (text != null) {
                    onDecoded(text)
                } else {
                    mMainHandler.postDelayed({ requestFrame() }, FRAME_INTERVAL_MS)
                }
            }
        }
    }

    /**
     * Tries the frame as delivered, then turned by 90° (a barcode held level on a portrait screen
     * lies across the landscape sensor). Only the Y plane of the NV21 frame is used.
     */
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        decodeLuminance(data, width, height)?.let { return it }
        val rotated = ByteArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[x * height + height - y - 1] = data[y * width + x]
            }
        }
        return decodeLuminance(rotated, height, width)
    }

    private fun decodeLuminance(yPlane: ByteArray, width: Int, height: Int): String? {
        return try {
            val source = PlanarYUVLuminanceSource(yPlane, width, height, 0, 0, width, height, false)
            mReader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } finally {
            mReader.reset()
        }
    }

    private fun onDecoded(text: String) {
        if (mFinished) return
        mFinished = true
        val intent = Intent()
        intent.putExtra(INTENT_EXTRA_KEY_QR_SCAN, text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
