/*
 * Declares an abstract base that implements a long list of interfaces but defines no members. A
 * concrete subclass must supply every abstract method those interfaces declare, and its instances
 * can then be passed wherever any listed interface is expected.
 */
package unnamed;

public abstract class MultiInterfaceBase implements ph0, mf1, gp1, ep1, xp1, r82, rn2, a13, wi3, l64, k50, q40,
	n40, zi0, r40, nt4, cb0, qg0, n3, e72, y62, cb2, eg4, os2, ps2, xr2, sr2, ss0, uv2, vv2, zx2, zy, ex2, gx2, dc0,
	ix2, kx2, mx2, ox2, by2, gy2, my2, ry2, uy2, wy2, yy2, az2, sw2, yz2, cz2, uy, nq0, c03, y03, qy, sy, l94, ju,
	kv, fv, zb0, lz2, gz2, pz2, tz2, f13, r13, g3,
	t2, xz, d00, gy3, qp4, aw0, um3, lk4, fe, zd, dr0, wu, ae0, no0, iq0, uy3, xp0,
	dm1, u94, jo0, ao0, eo0, ap0, to0, dp0, hp0, mp0, qp0,
	hs2, gs2, sn3, mn3, dn3, hn3, e84, h23, g93, p93, i93, mb3, f7, pz, oe0, w13, vp4, rt4, j34,
	rn0, jh1, uw2, o34, eo4, wm4, nm4, yd2, hp4, lm4, fn4, ym4, in4, zj1, mn4, ho4,
	yj, lk, dk, hk, pk, sk, wk, yk, al, dl, fl, u83, y83, ha3, t93, w93, ba3, ka3, oa3, sa3, xa3, ab3, m24,
	jk0.b, wg1,
	qi3, y34
{
}
