/*
 * Styles the window edge to edge, shows the startup screen built from the application's
 * HarborServices, and refreshes account state on each resume. In onCreate, an applier suited to
 * the SDK level is chosen once and cached in EdgeToEdgeSupport.impl. An EdgeToEdgeTask then runs,
 * and a hidden tagged helper view is added to the decor view unless one is already there. The
 * companion's requestPinShortcut asks the launcher to pin a shortcut for another installed
 * package. If pinning is unsupported, the package cannot be looked up or it has no signatures, it
 * falls back to hasShortcut, which records a plain entry and returns false.
 */
package com.galvavan.harbor

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import unnamed.ActivityContent
import unnamed.ActivityResultCallback
import unnamed.BarScrimStyle
import unnamed.BarStyleLambda
import unnamed.Checks
import unnamed.ComponentActivity
import unnamed.ComposeLambda
import unnamed.Coroutines
import unnamed.EdgeToEdgeApi30
import unnamed.EdgeToEdgeApi35
import unnamed.EdgeToEdgeApplier
import unnamed.EdgeToEdgeBase
import unnamed.EdgeToEdgeSupport
import unnamed.EdgeToEdgeTask
import unnamed.EdgeToEdgeView
import unnamed.HarborServices
import unnamed.LoadState
import unnamed.PackageSignatures
import unnamed.ShortcutResult
import unnamed.StartActivityForResult
import unnamed.StartupComposable
import unnamed.ValueTriple
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers

class MainActivity : ComponentActivity() {

    /**
     * Both launchers are field initializers, so they are registered during construction, before
     * onCreate runs.
     */
    @JvmField
    val provisioningLauncher: ValueTriple = registerForActivityResult(StartActivityForResult(1), ActivityResultCallback(this, 0))
    val resultLauncher: ValueTriple = registerForActivityResult(StartActivityForResult(0), ActivityResultCallback(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val statusBarStyle = BarScrimStyle(0, 0, BarStyleLambda(21))
        val navigationBarStyle = BarScrimStyle(
            EdgeToEdgeSupport.lightScrim,
            EdgeToEdgeSupport.darkScrim,
            BarStyleLambda(21),
        )
        val decorView = window.decorView
        // The cached applier is shared by every later onCreate; for example SDK 33 selects
        // EdgeToEdgeApi30, SDK 35 selects EdgeToEdgeApi35 and SDK 29 selects EdgeToEdgeBase.
        var impl: EdgeToEdgeBase? = EdgeToEdgeSupport.impl
        if (impl == null) {
            val sdk = Build.VERSION.SDK_INT
            impl = if (sdk >= 35) {
                EdgeToEdgeApi35()
            } else if (sdk >= 30) {
                EdgeToEdgeApi30()
            } else {
                EdgeToEdgeBase()
            }
            EdgeToEdgeSupport.impl = impl
        }
        val applier: EdgeToEdgeApplier = impl
        val update = EdgeToEdgeTask(applier, statusBarStyle, navigationBarStyle, this, decorView, 1)
        // The cast throws ClassCastException if the decor view is not a ViewGroup.
        val group = decorView as ViewGroup
        // Attach a hidden helper view tagged with the applier, unless the decor view already has one
        var attached = false
        var index = 0
        while (index < group.childCount) {
            val child = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
            index++
            if (child.tag is EdgeToEdgeApplier) {
                attached = true
                break
            }
        }
        if (!attached) {
            val view = EdgeToEdgeView(update, group.context)
            view.tag = applier
            // GONE together with willNotDraw keeps the helper out of both layout and drawing.
            view.visibility = View.GONE
            view.setWillNotDraw(true)
            group.addView(view)
        }
        // The task runs once right away, and only after that is the applier applied to the window.
        update.run()
        applier.applyTo(window)
        // This throws if the application is not a HarborApplication or the repository value is not
        // a HarborServices.
        val services = (application as HarborApplication).repository.value as HarborServices
        ActivityContent.setContent(this, ComposeLambda(-270125710, StartupComposable(services, this, 0), true))
    }

    override fun onResume() {
        super.onResume()
        val services = (application as HarborApplication).repository.value as HarborServices
        val controller = services.accountHelper
        val state = controller.readState(false)
        // The freshly read state is published before any reload, so observers see it; reload is
        // triggered only when the state is not READY.
        controller.state.value = state
        if (state.loadState != LoadState.READY) {
            controller.reload()
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0

        @JvmStatic
        suspend fun requestPinShortcut(activity: MainActivity, packageName: String): Boolean {
            val services = (activity.application as HarborApplication).repository.value as HarborServices
            Checks.validate(packageName)
            // The !! throws if the system returns no ShortcutManager.
            val manager = activity.getSystemService(ShortcutManager::class.java)!!
            if (!manager.isRequestPinShortcutSupported) return hasShortcut(services, packageName, packageName)
            val info = try {
                // Any Throwable from the lookup is treated the same as a missing package.
                activity.packageManager.getApplicationInfo(packageName, DEFAULT_FLAGS)
            } catch (e: Throwable) {
                null
            } ?: return hasShortcut(services, packageName, packageName)
            val label = info.loadLabel(activity.packageManager).toString().let { value ->
                if (value.isBlank()) packageName else value
            }
            val signatures = PackageSignatures.read(activity.packageManager, packageName)
            // With no signatures, the fallback receives the resolved label rather than the package
            // name.
            if (signatures.isEmpty()) return hasShortcut(services, packageName, label)
            // Stable shortcut id derived from the package name
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(packageName.toByteArray(StandardCharsets.UTF_8))
            val buffer = ByteBuffer.wrap(digest)
            // The first 16 of the 32 digest bytes become the UUID's two longs and the rest are
            // ignored, so a given package name always yields the same id.
            val id = UUID(buffer.long, buffer.long).toString()
            // The shortcut is stored before the pin request, so it stays stored even when the
            // request fails.
            services.appDataHelper.addShortcut(id, packageName, signatures)
            val drawable = info.loadIcon(activity.packageManager)
            // A 96x72 icon gives a 96x96 bitmap with the drawable stretched to fill it; a negative
            // intrinsic size, as from drawables without one, is clamped to 1.
            val size = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight, 1)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, size, size)
            drawable.draw(canvas)
            val shortcut = ShortcutInfo.Builder(activity, id)
                .setActivity(ComponentName(activity, MainActivity::class.java))
                .setShortLabel(label)
                .setLongLabel("Launch $label")
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(
                    Intent(activity, ShortcutEntryActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        // The extra carries the same id as the stored shortcut record.
                        putExtra("android.intent.extra.shortcut.ID", id)
                    }
                )
                .build()
            val requested = try {
                // An exception counts as false, and true only means the request was accepted.
                manager.requestPinShortcut(shortcut, null)
            } catch (e: Throwable) {
                false
            }
            // This suspends until ShortcutResult has run on the main dispatcher; the toast is
            // shown afterwards.
            Coroutines.withContext(Dispatchers.Main, ShortcutResult(requested, services, id, packageName, label, null))
            if (requested) {
                Toast.makeText(activity, "Pin request sent; your launcher controls the confirmation", Toast.LENGTH_LONG).show()
            }
            return requested
        }

        @JvmStatic
        suspend fun hasShortcut(services: HarborServices, packageName: String, label: String): Boolean {
            services.appDataHelper.addEntry(packageName, label, false)
            return false
        }
    }
}
