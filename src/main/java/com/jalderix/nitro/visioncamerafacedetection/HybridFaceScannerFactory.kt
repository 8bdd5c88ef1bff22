/*
 * Concrete face scanner factory. Each call builds a new FaceScannerImpl or FaceScannerOutputImpl
 * from the caller's options and returns it.
 */
package com.jalderix.nitro.visioncamerafacedetection

import com.jalderix.nitro.camera.HybridCameraOutputSpec
import unnamed.FaceScannerImpl
import unnamed.FaceScannerOutputImpl

class HybridFaceScannerFactory: HybridFaceScannerFactorySpec() {
    override fun createFaceScanner(options: FaceScannerOptions): HybridFaceScannerSpec {
        return FaceScannerImpl(options)
    }

    override fun createFaceScannerOutput(options: FaceScannerOutputOptions): HybridCameraOutputSpec {
        return FaceScannerOutputImpl(options)
    }
}
