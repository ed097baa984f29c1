/*
 * Converts a wire number into a ProtoBuf.QualifiedNameTable.QualifiedName.Kind constant by
 * delegating to Kind.valueOf(int), for use when decoding that enum field.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$QualifiedNameTable$QualifiedName$Kind$1 implements Internal.EnumLiteMap<ProtoBuf.QualifiedNameTable.QualifiedName.Kind> {
    ProtoBuf$QualifiedNameTable$QualifiedName$Kind$1() {
    }

    public ProtoBuf.QualifiedNameTable.QualifiedName.Kind findValueByNumber(int number) {
        return ProtoBuf.QualifiedNameTable.QualifiedName.Kind.valueOf(number);
    }
}
