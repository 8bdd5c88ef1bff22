// Stand-in for the Nitro runtime's hybrid object base (the native C++ part is not loaded here).
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  /** The C++ half of a hybrid object; only the native runtime can build its HybridData. */
  open class CxxPart(val javaPart: HybridObject) {
    open fun initHybrid(): HybridData = throw UnsupportedOperationException("The native Nitro runtime is not loaded")
  }

  open fun createCxxPart(): CxxPart = CxxPart(this)

  /** Releases the object; the runtime calls it when JS lets go. Nothing native is held here. */
  @Throws(Exception::class)
  open fun dispose() {
  }
}

/** The JS `null` in a variant. */
object NullType
