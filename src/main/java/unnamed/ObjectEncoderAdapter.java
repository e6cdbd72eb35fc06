package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter
implements ObjectEncoder {
    @Override
    public final void encode(Object object, Object context) {
        ProtobufEncoder.Builder.a(object, (ObjectEncoderContext)context);
    }
}
