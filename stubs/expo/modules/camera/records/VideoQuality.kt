// Stand-in for expo-camera's video quality record (its Android library is not served on Maven Central).
package expo.modules.camera.records

enum class VideoQuality {
  VIDEO2160P,
  VIDEO1080P,
  VIDEO720P,
  VIDEO480P,
  VIDEO4X3
}
