/*
 * Describes a class symbol for messages. describe resolves the descriptor's proto through
 * TypeSystem.typeOf and formats the class id's name as Class 'Name'. toString shows this class's
 * simple name followed by the descriptor.
 */
package unnamed;

public final class ClassSymbolDescription implements SymbolDescription {
  public final DescriptorHolder descriptor;

  public ClassSymbolDescription(DescriptorHolder descriptor, AnalysisContext context, TypeScope scope) {
    this.descriptor = descriptor;
  }

  @Override // unnamed.SymbolDescription
  public final String describe() {
    return "Class '" + TypeSystem.typeOf(this.descriptor.proto).asClass().classId.name + '\'';
  }

  @Override
  public final String toString() {
    return ClassSymbolDescription.class.getSimpleName() + ": " + this.descriptor;
  }
}
