/*
 * Creates, when the class is initialized, a repeated extension on ProtoBuf.Class with field number
 * 18000, INT32 wire type and Integer as its Java value type.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.GeneratedMessageLite;
import kotlin.metadata.internal.protobuf.WireFormat;

public final class SerializationPluginMetadataExtensions {
    static {
        GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Class.defaultInstance, null, 18000, WireFormat.FieldType.INT32, Integer.class);
    }
}
