// Stand-in for Expo's @Field annotation: marks a record property filled from the JS object's key of the same name.
package expo.modules.kotlin.records

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Field
