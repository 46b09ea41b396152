// Stand-in for Compose's Shape under the name shape.Shape: implemented by the shape stand-ins (F.d_2), which hold
// the real Shape (pass Bridge.real(shape) to real Compose).
package shape;

public interface Shape {
}
