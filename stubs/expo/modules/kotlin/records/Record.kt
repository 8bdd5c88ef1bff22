// Stand-in for Expo's Record marker: a class whose properties are filled from a JS object.
package expo.modules.kotlin.records

interface Record
