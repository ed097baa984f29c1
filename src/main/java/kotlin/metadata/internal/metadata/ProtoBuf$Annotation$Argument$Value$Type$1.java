/*
 * Converts a wire number into a ProtoBuf.Annotation.Argument.Value.Type constant by delegating to
 * Type.valueOf(int) during parsing.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$Annotation$Argument$Value$Type$1 implements Internal.EnumLiteMap<ProtoBuf.Annotation.Argument.Value.Type> {
    ProtoBuf$Annotation$Argument$Value$Type$1() {
    }

    public ProtoBuf.Annotation.Argument.Value.Type findValueByNumber(int number) {
        return ProtoBuf.Annotation.Argument.Value.Type.valueOf(number);
    }
}
