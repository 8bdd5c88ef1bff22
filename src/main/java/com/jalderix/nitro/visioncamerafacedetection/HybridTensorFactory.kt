/*
 * Concrete TensorFactory that keeps no state of its own. Each call constructs a new
 * TensorFactoryImpl and returns that object's result unchanged.
 */
package com.jalderix.nitro.visioncamerafacedetection

import unnamed.TensorFactoryImpl

class HybridTensorFactory: HybridTensorFactorySpec() {
    override fun detectFromBase64(options: TensorFaceOptions): Variant_HybridFaceSpec_NullType {
       return TensorFactoryImpl().detectFromBase64(options)
    }

    override fun initTensor(modelName: String): String {
        return TensorFactoryImpl().initTensor(modelName)

    }

}
