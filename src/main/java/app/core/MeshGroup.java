/*
 * Groups per-primitive vertex data into a primary and a secondary primitive set plus a count, and
 * records whether both sets are the same object. Each VertexData holds the positions and normals
 * of one primitive.
 */
package app.core;

public final class MeshGroup {

     public final PrimitiveSet primary;

     public final PrimitiveSet secondary;

     public final int count;

     public final boolean sharesPrimary;

    public MeshGroup(PrimitiveSet primary, int count) {
        this.primary = primary;
        // When only one set is given, it serves as both primary and secondary.
        this.secondary = primary;
        this.count = count;
        sharesPrimary = primary == primary;
    }

    public MeshGroup(PrimitiveSet primary, PrimitiveSet secondary, int count) {
        this.primary = primary;
        this.secondary = secondary;
        this.count = count;

        // This is a reference comparison, so two distinct sets with equal contents are not shared.
        this.sharesPrimary = primary == secondary;
    }

    /**
     * Vertex data of a single primitive.
     */
    public static final class VertexData {

        public final int mode;

         public final float[] positions;

         public final float[] normals;

         public final int indexCount;

        public VertexData(int mode, float[] positions, float[] normals, int indexCount) {
            this.mode = mode;

            // Positions and normals must have lengths in a 3:2 ratio; for example, 6 positions
            // need 4 normals. Long math keeps the products from overflowing.
            Checks.checkArgument(positions.length * 2L == normals.length * 3L);
            this.positions = positions;
            this.normals = normals;
            this.indexCount = indexCount;
        }
    }

    /**
     * Descriptor of a mesh primitive set.
     */
    public static final class PrimitiveSet {

         public final VertexData[] primitives;

        public PrimitiveSet(VertexData... primitives) {
            this.primitives = primitives;
        }
    }
}
