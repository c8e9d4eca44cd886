/*
 * Hosts a single WebView, built in onCreateView, that loads the page described by the
 * WebPageParams argument and relays every WebViewController event to an optional external
 * controllerCallbacks listener. A shared progress task is shown when a page starts and hidden when
 * it finishes, fails, pauses or is torn down. A certificate error is checked against a map of
 * user-accepted certificates kept in the companion object. An unknown certificate opens a dialog,
 * and the dialog's listeners later decide the SslErrorHandler that the fragment stored.
 * isViewReady gates access to the WebView between view creation and destruction, and back presses
 * try a custom handler before WebView history.
 */
package com.obdavex.presenters.webPages

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import app.ui.fragment.isFinishing
import app.util.getLogTag
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.utils.AppLogger
import com.obdavex.utils.view.getFragmentArgsOrThrow
import common.ui.dialogs.alert.AlertDialogManager
import java.security.MessageDigest

/**
 * Open so subclasses can override configureWebView, reloadPage and onSslDismissed; the fragment
 * itself is the WebViewController's callback target.
 */
open class WebPageFragment : BaseFragment(), WebViewController.WebViewControllerCallbacks {

    /**
     * True only from onCreateView until detachListeners runs; getActiveWebView and history
     * navigation both check it.
     */
    private var isViewReady = false
    private var webView: WebView? = null
    private var webViewController: WebViewController? = null

    /**
     * Every relayed event uses a safe call, so while this is null events are dropped and URL
     * overriding answers false.
     */
    private var controllerCallbacks: WebViewController.WebViewControllerCallbacks? = null

    private var backPressHandler: ((WebView) -> Boolean)? = null

    private lateinit var args: WebPageParams
    private lateinit var untrustedSSLDialog: AlertDialogManager

    /**
     * These two fields hold the state of the one SSL dialog allowed at a time; onReceivedSslError
     * sets them and the dialog listeners consume them.
     */
    private var pendingCertificateKey: String? = null
    private var sslErrorHandler: SslErrorHandler? = null

    /**
     * Clearing the clients and controller callbacks stops the WebView from calling back into this
     * fragment once its view is going away.
     */
    private fun detachListeners() {
        isViewReady = false
        hideTask(presenter)
        webView?.webChromeClient = null
        webView?.webViewClient = null
        webViewController?.setCallbacks(null)
    }

    private fun setupSslDialog() {
        // activity!! throws if the fragment is not attached; this runs from onCreate.
        untrustedSSLDialog = AlertDialogManager(activity!!, "untrusted-ssl-dialog").apply {
            setTitle(getString(R.string.untrusted_ssl_dialog_title))
            setOnCancelListener(CancelSslDialogListener(this@WebPageFragment))
            setNegativeButton((getText(R.string.untrusted_ssl_dialog_button_negative)), NegativeSslDialogListener(this@WebPageFragment))
            setPositiveButton((getText(R.string.untrusted_ssl_dialog_button_positive)), PositiveSslDialogListener(this@WebPageFragment))
        }
    }

    /**
     * Returns true when the press was consumed; false lets the caller handle it, including when no
     * WebView exists yet.
     */
    override fun handleBackPressed(fromBack: Boolean): Boolean {
        val wv = webView ?: return false
        if (backPressHandler?.invoke(wv) == true) {
            return true
        }
        // History navigation happens only when the arguments allow it and the view is still
        // active.
        if (args.canOpenPreviousPage && isViewReady && wv.canGoBack()) {
            wv.goBack()
            return true
        }
        return false
    }

    fun getActiveWebView(): WebView? {
        return if (isViewReady) webView else null
    }

    // Called when the untrusted certificate dialog is dismissed without proceeding.
    protected open fun onSslDismissed() {
    }

    /**
     * Reloads the WebView's current URL; the positive dialog button uses this when no handler is
     * pending.
     */
    protected open fun reloadPage() {
        val view = getActiveWebView()
        if (view != null) {
            view.loadUrl(view.url)
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        controllerCallbacks?.onProgressChanged(newProgress)
    }

    override fun onPageStarted(url: String) {
        showTask(presenter)
        controllerCallbacks?.onPageStarted(url)
    }

    override fun onHostLoading(url: String?) {
        controllerCallbacks?.onHostLoading(url)
        // The window title follows the loading URL unless the arguments say to ignore it or the
        // URL is null.
        if (!args.isWebViewTitleIgnored && url != null) {
            activity?.title = url
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is validated even when a body is supplied, since it also serves as the base URL
        // for inline HTML.
        this.args = getFragmentArgsOrThrow()
        if (!URLUtil.isValidUrl(args.url)) {
            throw IllegalArgumentException("url in WebViewArgs not valid")
        }
        setupSslDialog()
        if (!TextUtils.isEmpty(args.title)) {
            activity?.title = args.title
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Any WebView left from an earlier call is destroyed and its controller unhooked before
        // the new one replaces it.
        webView?.destroy()
        webViewController?.setCallbacks(null)
        val view = WebView(activity)
        view.id = R.id.webview
        configureWebView(view)
        webView = view
        // Marked ready before the controller exists and loading begins, so callbacks fired during
        // the first load see an active view.
        isViewReady = true
        webViewController = WebViewController(view, this)
        loadContent(savedInstanceState, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are detached before destroy so teardown cannot call back into the fragment.
        detachListeners()
        webView?.destroy()
        webView = null
        webViewController = null
    }

    override fun onPause() {
        super.onPause()
        webViewController?.onPause()

        if (isFinishing) {
            webView?.stopLoading()
        }

        hideTask(presenter)
    }

    override fun onResume() {
        webViewController?.onResume()
        super.onResume()
    }

    /**
     * Stored under the same key that loadContent reads, so a recreated view restores history
     * instead of reloading.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.let {
            val webviewBundle = Bundle()
            it.saveState(webviewBundle)
            outState.putBundle("webview-bundle", webviewBundle)
        }
    }

    override fun onPageFinished(url: String) {
        hideTask(presenter)
        controllerCallbacks?.onPageFinished(url)
    }

    fun setBackPressHandler(backPressHandler: ((WebView) -> Boolean)?) {
        this.backPressHandler = backPressHandler
    }

    fun setControllerCallbacks(controllerCallbacks: WebViewController.WebViewControllerCallbacks) {
        this.controllerCallbacks = controllerCallbacks
    }

    /**
     * Precedence is saved state, then inline body, then POST, then GET. For example, with an empty
     * body and isPost false, the URL goes first to controllerCallbacks, which is consulted only if
     * it was set before onCreateView, and loadUrl runs only if that listener did not claim it.
     */
    private fun loadContent(savedInstanceState: Bundle?, view: WebView) {
        var loaded = false
        val webviewBundle = savedInstanceState?.getBundle("webview-bundle")
        if (webviewBundle != null) {
            view.restoreState(webviewBundle)
        } else {
            if (!TextUtils.isEmpty(args.body)) {
                view.loadDataWithBaseURL(args.url, args.body, "text/html", "UTF-8", null)
            } else if (!TextUtils.isEmpty(args.url)) {
                if (args.isPost) {
                    view.postUrl(args.url, args.postData)
                } else {
                    if (controllerCallbacks?.shouldOverrideUrlLoading(view, args.url) == true) {
                        loaded = true
                    }

                    if (!loaded) {
                        view.loadUrl(args.url)
                    }
                }
            }
        }
    }

    /**
     * Enables JavaScript and DOM storage, and allows pinch zoom without showing on-screen zoom
     * buttons.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return controllerCallbacks?.shouldOverrideUrlLoading(view, url) == true
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        hideTask(presenter)
        controllerCallbacks?.onReceivedError(errorCode, description, failingUrl)
    }

    override fun onReceivedSslError(handler: SslErrorHandler, error: SslError) {
        // Without a WebView or an activity, the method returns before any decision is made or
        // relayed.
        val wv = webView ?: return
        if (activity == null) return
        AppLogger.warn(getLogTag(), "ssl error: ${wv.url}, $error")
        val certificate = error.certificate
        val ckey = certificateKey(certificate)

        // An accepted certificate proceeds silently. Otherwise, the first error opens the dialog
        // and stores its key and handler, and any error arriving while that dialog is showing is
        // cancelled outright. The external listener is told in every case after these checks.
        val isTrusted = trustedCertificates[ckey] == true
        if (isTrusted) {
            handler.proceed()
        } else {
            if (untrustedSSLDialog.getShownDialog() == null) {
                pendingCertificateKey = ckey
                sslErrorHandler = handler
                untrustedSSLDialog.setMessage(buildSslErrorMessage(error))
                untrustedSSLDialog.show()
            } else {
                handler.cancel()
            }
        }
        controllerCallbacks?.onReceivedSslError(handler, error)
    }

    /**
     * SSL_DATE_INVALID appends both the date-invalid and expired texts. A primary error not listed
     * leaves only the label before the certificate section.
     */
    private fun buildSslErrorMessage(e: SslError): StringBuilder {
        val err = StringBuilder(getString(R.string.untrusted_ssl_dialog_message_label_error)).append(" ")
        when (e.primaryError) {
            SslError.SSL_DATE_INVALID -> err.append(getString(R.string.untrusted_ssl_dialog_message_error_date_invalid))
                    .append(getString(R.string.untrusted_ssl_dialog_message_error_expired))
            SslError.SSL_EXPIRED -> err.append(getString(R.string.untrusted_ssl_dialog_message_error_expired))
            SslError.SSL_IDMISMATCH -> err.append("SSL_ID_MISMATCH")
            SslError.SSL_NOTYETVALID -> err.append("SSL_NOT_YET_VALID")
            SslError.SSL_UNTRUSTED -> err.append(getString(R.string.untrusted_ssl_dialog_message_error_untrusted))
            SslError.SSL_INVALID -> err.append("SSL_INVALID")
        }

        err.append("\n\n")

        err.append(getString(R.string.untrusted_ssl_dialog_message_label_certificate_info))
        err.append("\n")
        err.append(e.certificate)

        // Keeps exactly one blank line before the closing text. If the certificate text already
        // ends in "\n", one more is added; otherwise two are added.
        if (err[err.length - 1] == '\n') {
            err.append("\n")
        } else {
            err.append("\n\n")
        }
        return err.append(getString(R.string.untrusted_ssl_dialog_message))
    }

    /**
     * Issuer names, then subject names, with fields joined by "-" and groups by ";", followed by
     * the digest. Two certificates with identical names but different contents still get different
     * keys.
     */
    private fun certificateKey(certificate: SslCertificate): String {
        val issued = certificate.issuedBy
        val issuedTo = certificate.issuedTo
        return (issued.cName + "-" + issued.dName + "-" + issued.oName + "-" + issued.uName + ";"
                + issuedTo.cName + "-" + issuedTo.dName + "-" + issuedTo.oName + "-" + issuedTo.uName
                + ";" + certificateDigest(certificate))
    }

    /**
     * Bundle keys are sorted so iteration order cannot change the hash. Each key's bytes are
     * followed by the value's raw bytes or its UTF-8 string, and null values contribute only their
     * key. The 32-byte SHA-256 result becomes 64 lowercase hex characters.
     */
    private fun certificateDigest(certificate: SslCertificate): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val state = SslCertificate.saveState(certificate)
        for (key in state.keySet().sorted()) {
            digest.update(key.toByteArray(Charsets.UTF_8))
            when (val value = state.get(key)) {
                is ByteArray -> digest.update(value)
                null -> Unit
                else -> digest.update(value.toString().toByteArray(Charsets.UTF_8))
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Runs when the dialog is cancelled rather than answered. It rejects the pending load, drops
     * the handler and notifies subclasses.
     */
    private class CancelSslDialogListener(
            val fragment: WebPageFragment
    ) : DialogInterface.OnCancelListener {

        override fun onCancel(dialog: DialogInterface) {
            fragment.sslErrorHandler?.cancel()
            fragment.sslErrorHandler = null
            fragment.onSslDismissed()
        }
    }

    /**
     * The negative button behaves like cancelling the dialog.
     */
    private class NegativeSslDialogListener(
            val fragment: WebPageFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            fragment.sslErrorHandler?.cancel()
            fragment.sslErrorHandler = null
            fragment.onSslDismissed()
        }
    }

    /**
     * Records the pending key as trusted so later errors for that certificate proceed without a
     * dialog. It then either proceeds with the stored handler or, if none remains, reloads the
     * page so the new load passes through the trusted map.
     */
    private class PositiveSslDialogListener(
            val fragment: WebPageFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            fragment.pendingCertificateKey?.let {
                trustedCertificates[it] = true
            }

            if (fragment.sslErrorHandler == null) {
                fragment.reloadPage()
            } else {
                fragment.sslErrorHandler?.proceed()
                fragment.sslErrorHandler = null
            }
        }
    }

    companion object {

        /**
         * A single progress task shared by all instances, shown in onPageStarted and hidden on
         * finish, error, pause and detach.
         */
        private val presenter = ProgressTask(getLogTag(), ProgressType.SIMPLE)

        // Certificates the user chose to trust, keyed by issuer and subject names and a digest of the certificate contents.
        private val trustedCertificates: HashMap<String, Boolean> = HashMap()
    }
}
